/*
 * Immutable payload of OtpSendInfo holding isbakcell and otpcode, both kept as plain strings.
 */
package az.bakcell.ulduzum.models.intro;

public class OtpSendResult {

    public final String isbakcell;
    public final String otpcode;

    public OtpSendResult(String isbakcell, String otpcode) {
        this.isbakcell = isbakcell;
        this.otpcode = otpcode;
    }
}
