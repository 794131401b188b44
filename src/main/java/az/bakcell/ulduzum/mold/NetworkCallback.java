/*
 * Callback used by MoldFragment.execute: subclasses must implement success, while fail does
 * nothing unless overridden.
 */
package az.bakcell.ulduzum.mold;

public abstract class NetworkCallback<T> {
    public abstract void success(T model, boolean getFromCache);

    public void fail(Throwable error) {
    }
}
