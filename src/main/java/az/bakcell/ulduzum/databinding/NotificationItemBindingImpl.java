/*
 * Binds a NotificationItem to a list row. A plain View at slot 1 is shown or hidden from
 * item.readed, and a text view at slot 2 shows item.getDateToString(). setItem or setVariable
 * stores the item, marks bit 0x1 and queues a rebind; executeBindings takes and clears the flags
 * under the lock and updates both views together. The root, title and message views go to the base
 * class and are not changed here.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_notification.repository.NotificationItem;

/**
 * Shows a notification row's date and its unread mark; the adapter sets the title and message.
 * Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and message sit at slots 3 and 4, after the tagged root and views at 0 to 2. The
        // constructor's casts on bindings[3] and bindings[4] depend on these numbers.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    // state
    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root is the public llItem, so its binding tag is cleared through that field rather
        // than a private one.
        this.llItem.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock; only the flag update is synchronized.
     * notifyPropertyChanged runs before the rebind is queued.
     */
    public void setItem(@Nullable NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItem item = mItem;
        java.lang.String itemDateToString = null;
        boolean itemReaded = false;

        // Mask 0x3 joins the item bit and the full-rebind bit, so either one leads to a pass that
        // reads both the date and the readed flag.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getDateToString()
                    itemDateToString = item.getDateToString();
                    // read item.readed
                    itemReaded = item.readed;
                }
        }
        // A null item leaves itemReaded false, so the marker view is GONE and the date text is
        // cleared. Example: readed true gives View.VISIBLE, false gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // read item.readed ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(itemReaded ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView2, itemDateToString);
        }
    }

}
