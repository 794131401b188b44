/*
 * Binds the shopping-record screen. The back and calendar listeners go onto two ImageViews, and
 * the progress flag drives a ProgressBar's visibility. Setters store a value, set one bit in
 * mDirtyFlags under the object lock, notify observers and request a rebind. executeBindings then
 * copies and clears the mask under the same lock and updates only the views whose masks intersect
 * it. The bits are 0x1 for back, 0x2 for progress, 0x4 for calendar and 0x8 for a full rebind. Bit
 * 0x8 is included in every mask the bind step tests.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class ShopinRecordBindingImpl extends ShopinRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These fill slots 4 and 5. Slots 0 to 3, not listed here, hold the root, the back button,
        // the calendar button and the progress bar, read by index in the constructor.
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView calendarButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ShopinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the RecyclerView and slot 4 the message, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.calendarButton = (android.widget.ImageView) bindings[2];
        this.calendarButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Guarantees the first pass applies both listeners and the progress visibility, even with
        // nothing set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending bit is lost, since 0x8 appears in the masks
                // 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves state unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.onCalendarClick == variableId) {
            setOnCalendarClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x1 is tested via mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 is tested via mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setOnCalendarClick(@Nullable android.view.View.OnClickListener OnCalendarClick) {
        this.mOnCalendarClick = OnCalendarClick;
        synchronized(this) {
            // Bit 0x4 is tested via mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCalendarClick);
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
            // Taking and clearing under the lock means a setter running during this pass sets a
            // bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.Boolean progress = mProgress;
        android.view.View.OnClickListener onCalendarClick = mOnCalendarClick;
        int progressViewVISIBLEViewGONE = 0;
        boolean progressBooleanTrueJavaLangObjectNull = false;

        // 0xa is the progress bit 0x2 plus the full-rebind bit 0x8. Visibility is computed only
        // when one of them is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset progress hides the bar.
            progressBooleanTrueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0xaL) != 0) {
                if(progressBooleanTrueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read progress ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((progressBooleanTrueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is the back bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setOnClickListener(onBackClick);
        }
        // 0xc is the calendar bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.calendarButton.setOnClickListener(onCalendarClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setProgress(true) leaves the mask at 0x2. Only this branch runs and the
            // bar becomes VISIBLE, while both buttons keep their listeners.
            this.progressBar.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
