// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog;

/**
 * An action with no arguments, run when a dialog button is pressed or a request finishes.
 */
public interface Command {
    void apply();
}
