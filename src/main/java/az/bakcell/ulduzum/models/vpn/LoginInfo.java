/*
 * Login response holding a status, a message and an access-token payload, none of them checked
 * here.
 */
package az.bakcell.ulduzum.models.vpn;

public class LoginInfo {
    public final String status, message;
    public final LoginResult data;

    public LoginInfo(String status, String message, LoginResult data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
