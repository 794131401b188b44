/*
 * Carries out the spinner binding with a dirty-bit scheme. Each setter stores its value, ORs its
 * bit in under the object lock and requests a rebind. executeBindings later takes and clears the
 * bits in one step and updates only the views whose masks match. The view model's bonusTitle is
 * the only observed value: executeBindings registers it in slot 0, and its changes come back
 * through onFieldChange, which sets bit 0x1 so the next pass rereads the text. The constructor
 * first stores the located views and clears their tags, then calls invalidateAll to schedule the
 * first full bind.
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
 * Back is mboundView1, the won prize (viewModel.bonusTitle, observed in slot 0) mboundView2 and
 * the prizes button mboundView3.
 */
public class GameSpinnerBindingImpl extends GameSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to indexes in the array that mapBindings returns. Indexes 0 to 3 hold the
        // tagged bound views and 4 to 6 the id views, which is why the array size below is 7.
        sViewsWithIds.put(R.id.spinner_wheel, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GameSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, matching the single slot-0 registration in
        // executeBindings. The arguments follow the superclass order, so tv_description (index 6)
        // comes before tv_title (index 5).
        super(bindingComponent, root, 1
            , (az.bakcell.ulduzum.common.LuckyWheelView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping located this view by its tag; the tag is cleared once the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is contained in every mask executeBindings tests
                // (0x19, 0x12, 0x14), so a full pass refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // initializer and invalidateAll both leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored. The casts throw ClassCastException if a known id arrives with a value of
        // the wrong type.
        boolean variableSet = true;
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.giftClick == variableId) {
            setGiftClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_game.view_model.VMGameSpinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized(this) {
            // Bit 0x2 is tested only by the back-button mask 0x12, so the text and the gift button
            // are not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setGiftClick(@Nullable android.view.View.OnClickListener giftClick) {
        this.mGiftClick = giftClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_game.view_model.VMGameSpinner ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x19, so a new view model also moves the slot-0 registration
            // to its bonusTitle and rereads the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusTitle, int fieldId) {
        // Only a change reported with the id _all marks the text dirty. Any other field id returns
        // false, which tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock. A setter that runs during the
            // pass therefore sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener giftClick = mGiftClick;
        az.bakcell.ulduzum.m_game.view_model.VMGameSpinner viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBonusTitle = null;
        java.lang.String viewModelBonusTitleGet = null;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bonusTitle
                    viewModelBonusTitle = viewModel.bonusTitle;
                }
                // Runs even when viewModel or its bonusTitle is null, so slot 0 stops listening to
                // a previous view model's field and listens to the new one when present.
                updateRegistration(0, viewModelBonusTitle);
                if (viewModelBonusTitle != null) {
                    // read viewModel.bonusTitle.get()
                    viewModelBonusTitleGet = viewModelBonusTitle.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after only setOnBackClick, dirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so
            // the listener is set here, while 0x2 & 0x19 and 0x2 & 0x14 are zero, so the text and
            // gift button are skipped.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or null field leaves viewModelBonusTitleGet null, and that null is
            // what the adapter is given as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBonusTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setOnClickListener(giftClick);
        }
    }
    // dirty flags: 0x1 viewModel.bonusTitle, 0x2 onBackClick, 0x4 giftClick, 0x8 viewModel,
    // 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
