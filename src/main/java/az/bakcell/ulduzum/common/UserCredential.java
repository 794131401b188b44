package az.bakcell.ulduzum.common;

/**
 * The signed-in number (+994 and 9 digits), its password and the portal token, stored by Pref as
 * Gson JSON.
 */
public class UserCredential {
    public final String login;
    public final String password;
    public final String token;

    public UserCredential(String login, String password, String token) {
        this.login = login;
        this.password = password;
        this.token = token;
    }
}
