/*
 * Pushes a FaqData's title and content into the row's two text views, using a dirty-flag word to
 * decide when to rebind. setItem and invalidateAll mark bits and request a rebind. executeBindings
 * later reads and clears the flags under the object lock and copies both strings. No observable
 * fields are watched, so later edits to the item's fields reach the views only after setItem or
 * invalidateAll is called again.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.models.oth.FaqData;

/**
 * Shows a FaqData question and answer in a row. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class FaqItemBindingImpl extends FaqItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a three-slot array: 0 is the root layout, 1
     * the title and 2 the answer, matching the casts below.
     */
    public FaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves the views without binding markers. setRootTag
        // then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Bit 0x2 alone is enough, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((FaqData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FaqData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, flags 0x2 become 0x3, and both
            // views are still set in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a setter racing this method re-marks its bit for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqData item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which is what gets passed to both text
                // views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.content
                    itemContent = item.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, itemContent);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

}
