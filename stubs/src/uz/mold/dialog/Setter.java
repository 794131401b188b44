// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog;

/**
 * A mutable holder, so that lambdas and anonymous classes can share and change one value.
 */
public class Setter<T> {
    public T value;
}
