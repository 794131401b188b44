/*
 * Binds the cashier_gift views. The back listener goes onto the image view, progress shows or
 * hides the progress bar, and viewModel.poind fills the text view. The recycler view is only
 * located and handed to the base class. Each setter sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings clears the bits and updates only the views whose mask they hit.
 * Nothing inside the view model is observed, so a new poind value shows only when setViewModel is
 * called again.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

/**
 * Gift list for the cashier: the cashier's points, a progress bar and the gifts.
 */
public class CashierGiftBindingImpl extends CashierGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the recycler view by id rather than by binding tag, so mapBindings stores it
        // at index 4, after the four tagged views.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public CashierGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashierGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered; bindings[4] is the recycler view found through
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8, the full-refresh bit, is in every mask of executeBindings, so the first
                // pass sets all three bound views.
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
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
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
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.Boolean progress = mProgress;
        az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel viewModel = mViewModel;
        boolean progressSafeUnbox = false;
        int progressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPoind = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null progress into false. True gives VISIBLE; false or null
                // gives GONE, which also frees the bar's layout space.
                progressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                progressViewVISIBLEViewGONE = ((progressSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is flag 2 or the full-refresh bit. With a null view model, poind stays null and the
        // points text is cleared.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelPoind = viewModel.poind;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 means only setOnBackClick or a full refresh rebinds the back image. A null
            // listener removes its click handler.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setProgress(true) sets 0x2, which hits mask 0xa, so only this
            // visibility changes and the other two views are left alone.
            this.mboundView3.setVisibility(progressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPoind);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): progress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
