/*
 * Immutable holder for a single token string, carried as the result of UserToken.
 */
package az.bakcell.ulduzum.models;

public class Token {

    public final String token;

    public Token(String token) {
        this.token = token;
    }
}
