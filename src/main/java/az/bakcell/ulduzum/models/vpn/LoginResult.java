/*
 * Wraps the access token string from login, stored as given.
 */
package az.bakcell.ulduzum.models.vpn;

public class LoginResult {
    public final String access_token;

    public LoginResult(String access_token) {
        this.access_token = access_token;
    }
}
