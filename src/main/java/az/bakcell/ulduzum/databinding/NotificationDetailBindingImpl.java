/*
 * Binds a NotificationItem and a click listener to the detail layout. Each setter stores its
 * value, sets its own dirty bit and queues a rebind. executeBindings takes and clears the bits
 * under the lock, then applies only the parts whose inputs changed. The item feeds the date text
 * view and the listener goes on the ImageView at slot 1; the public image and title views at slots
 * 4 and 3 receive nothing from this class.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Shows a notification's date and wires the back button; the fragment sets the title, image and
 * body. Dirty bits: 0x1 item, 0x2 onBackClick, 0x4 full rebind.
 */
public class NotificationDetailBindingImpl extends NotificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 follow the three tagged views at 0 to 2. The constructor casts bindings[4]
        // to the image and bindings[3] to the title, so swapping these numbers breaks those casts.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // state
    private long mDirtyFlags = -1L;

    public NotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the clickable image, the date text, the title and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, which both masks in executeBindings include, so the first pass sets
        // both the listener and the date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        else if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x2, so the next pass rebinds the listener without calling getDateToString
     * again.
     */
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClick);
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
        View.OnClickListener onBackClick = mOnBackClick;
        java.lang.String itemDateToString = null;

        // Mask 0x5 is the item bit (0x1) plus the full-rebind bit (0x4). Example: after
        // setOnBackClick alone the flags are 0x2; 0x2 & 0x5 is 0, so the date is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getDateToString()
                    itemDateToString = item.getDateToString();
                }
        }
        // Mask 0x6 is the onBackClick bit (0x2) plus the full-rebind bit (0x4). A null listener is
        // applied as well and replaces the previous one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the text is set to null, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.mboundView2, itemDateToString);
        }
    }

}
