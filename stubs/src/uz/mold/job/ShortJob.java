// Stand-in for the uz.mold.job library (no registry serves it): holds only what this app calls.
package uz.mold.job;

/**
 * A piece of background work that returns a result or throws.
 */
public interface ShortJob<T> {
    T execute() throws Exception;
}
