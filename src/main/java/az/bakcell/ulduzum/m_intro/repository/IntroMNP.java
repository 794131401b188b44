/*
 * Holds a status and its message, both fixed at construction.
 */
package az.bakcell.ulduzum.m_intro.repository;

public class IntroMNP {

    public final String status;
    public final String message;

    public IntroMNP(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
