/*
 * Binds the popup_item layout, which has no binding expressions. It locates the root FrameLayout
 * and the iv_image view and keeps the PopupResult passed to setItem. Its binding pass only clears
 * the pending flag.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class PopupItemBindingImpl extends PopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image is found by id and goes into slot 1. Slot 0 is the root, so mapBindings gets a
        // count of 2.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, the only flag
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    public PopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // find views
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the starting -1 or 0x2, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and the value is not applied.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.popup.PopupResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable az.bakcell.ulduzum.models.popup.PopupResult Item) {
        // Only stores the value: no flag, notification or rebind follows, because executeBindings
        // reads no variable.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so that hasPendingBindings reports false after the first pass; no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}
