/*
 * Immutable payload of OtpTokenInfo carrying a single token string.
 */
package az.bakcell.ulduzum.models.intro;

public class OtpTokenResult {

    public final String token;

    public OtpTokenResult(String token) {
        this.token = token;
    }
}
