/*
 * Keeps the popup layout in step with two values: the skip click listener, which goes on the card,
 * and a progress Boolean, which shows or hides a progress bar. Each setter records a dirty bit
 * (0x1 skip click, 0x2 progress) and queues a rebind, while invalidateAll uses 0x4.
 * executeBindings takes and clears the bits under the lock and writes only the view whose bit or
 * the refresh bit is set. The logo image and the pager are only looked up by id and never written
 * here.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class PopupBindingImpl extends PopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views go in slots 3 and 4, after the bound views in slots 0 to 2, which gives
        // the five-slot array used below.
        sViewsWithIds.put(R.id.logoImageView, 3);
        sViewsWithIds.put(R.id.view_page, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public PopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card, slot 3 the logo and slot 4 the pager; slots 0 and 2, the root frame
        // and the progress bar, stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (az.bakcell.ulduzum.common.HeightWrappingCustomPager) bindings[4]
            );
        this.cvLogOut.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 replaces the all-ones start value, so the first pass writes
                // both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the state unchanged; a wrongly typed value for a
        // known id fails its cast.
        if (BR.skipClick == variableId) {
            setSkipClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkipClick(@Nullable android.view.View.OnClickListener SkipClick) {
        this.mSkipClick = SkipClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skipClick);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so setter calls made during the pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener skipClick = mSkipClick;
        int progressViewGONEViewVISIBLE = 0;
        java.lang.Boolean progress = mProgress;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgress = false;

        // Mask 0x6 is progress or refresh; safeUnbox maps null to false, so null and false both
        // give GONE and only TRUE gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(progress) ? View.VISIBLE : View.GONE
                progressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 is skip click or refresh; a null listener is applied to the card as well.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cvLogOut.setOnClickListener(skipClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(progressViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so this returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
