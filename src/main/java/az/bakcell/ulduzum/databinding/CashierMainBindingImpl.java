/*
 * Keeps the cashier_main views in step with four variables through a bitmask of dirty flags. Each
 * setter and each observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the mask under the instance lock and updates only the
 * views whose test mask overlaps it. The view model is observed as local field 2, and its amount
 * and code ObservableFields as fields 0 and 1. The two EditTexts also write back: text watchers
 * copy typed text into viewModel.amount and viewModel.code, which marks those fields dirty again.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class CashierMainBindingImpl extends CashierMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_home, 11);
        sViewsWithIds.put(R.id.tv_your_point, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.cv_gift, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is etAmount.getText().toString()
            java.lang.String etAmountandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // viewModel
            az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain viewModel = mViewModel;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the field notifies the slot-0 registration made in executeBindings,
                    // so onChangeViewModelAmount marks 0x1 and the next pass writes this same text
                    // back into etAmount.
                    viewModelAmount.set(((java.lang.String) (etAmountandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Mirrors the amount listener for etCode and viewModel.code; a write here comes back as bit
     * 0x2 through onChangeViewModelCode.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is etCode.getText().toString()
            java.lang.String etCodeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain viewModel = mViewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (etCodeandroidTextAttrChanged)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    public CashierMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array; indexes 0 to 14
        // match the slot numbers cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CashierMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observable slots: 0 for amount, 1 for code and 2 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Only views touched by executeBindings have their tags reset here; the id-only views in
        // slots 10 to 14 keep theirs.
        this.etAmount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvYourPointAmount.setTag(null);
        // Stores this binding on the root so that a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout XML
        // defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is part of every mask that
                // executeBindings tests. That way every view is refreshed and the text watchers
                // are reattached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The casts are unchecked: a value of the wrong class for a known id throws
        // ClassCastException, while an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.availableGiftClick == variableId) {
            setAvailableGiftClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.confirmClick == variableId) {
            setConfirmClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the value, mark its bit under the lock, notify
     * property observers, then schedule a rebind, so the pass that follows sees both the new value
     * and its bit.
     */
    public void setAvailableGiftClick(@Nullable android.view.View.OnClickListener AvailableGiftClick) {
        this.mAvailableGiftClick = AvailableGiftClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.availableGiftClick);
        super.requestRebind();
    }
    /**
     * Example: setProgress(true) sets 0x10. In the next pass only the 0x90 tests match, so the
     * progress bar becomes VISIBLE and no other view is touched.
     */
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setConfirmClick(@Nullable android.view.View.OnClickListener ConfirmClick) {
        this.mConfirmClick = ConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.confirmClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain ViewModel) {
        // Moves local field 2 onto the new view model and drops the listener on the previous one;
        // passing null stops observing altogether.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model read mask, so a new view model rereads provider,
            // userName, userPoint, isFieldNonEmpty, amount and code.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id this slot reacts to;
        // the code slot below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 (whole object) rereads everything that depends on the view model.
     * BR.fieldNonEmpty only refreshes the isFieldNonEmpty visibility (mask 0xc4). userPoint,
     * userName and provider are plain fields, reread only on 0x4 or 0x80.
     */
    private boolean onChangeViewModel(az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fieldNonEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        android.view.View.OnClickListener availableGiftClick = mAvailableGiftClick;
        java.lang.Boolean progress = mProgress;
        java.lang.String viewModelUserPoint = null;
        java.lang.String viewModelUserName = null;
        android.view.View.OnClickListener confirmClick = mConfirmClick;
        az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain viewModel = mViewModel;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        int viewModelIsFieldNonEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsFieldNonEmptyViewVISIBLEViewGONE = 0;
        int progressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelIsFieldNonEmpty = false;
        java.lang.String viewModelProvider = null;

        if ((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(progress)
                boolean progressSafeUnbox = ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x90L) != 0) {
                if(progressSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                progressViewVISIBLEViewGONE = ((progressSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads from the view model are grouped by mask: 0x84 for the plain fields, 0xc4 for
        // isFieldNonEmpty, 0x85 for amount and 0x86 for code. With a null view model, each value
        // stays null or false.
        if ((dirtyFlags & 0xc7L) != 0) {


                if ((dirtyFlags & 0x84L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPoint
                            viewModelUserPoint = viewModel.userPoint;
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                            // read viewModel.provider
                            viewModelProvider = viewModel.provider;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFieldNonEmpty()
                            viewModelIsFieldNonEmpty = viewModel.isFieldNonEmpty();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsFieldNonEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isFieldNonEmpty() ? View.GONE : View.VISIBLE
                        viewModelIsFieldNonEmptyViewGONEViewVISIBLE = ((viewModelIsFieldNonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isFieldNonEmpty() ? View.VISIBLE : View.GONE
                        viewModelIsFieldNonEmptyViewVISIBLEViewGONE = ((viewModelIsFieldNonEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x85L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.amount;
                        }
                        // Re-registers slot 0 on whatever amount field the view model holds now.
                        // If the view model or its field is null, the slot is unregistered, so a
                        // replaced ObservableField stops driving etAmount.
                        updateRegistration(0, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.get()
                            viewModelAmountGet = viewModelAmount.get();
                        }
                }
                if ((dirtyFlags & 0x86L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.code;
                        }
                        // Same re-registration for slot 1 and the code field.
                        updateRegistration(1, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Also runs on 0x1, so text written into the field by the inverse listener comes back
            // through here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        // The watchers are attached only on a full refresh. Their listener objects are fixed
        // fields that read mViewModel at call time, so swapping the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // These three texts follow only 0x84. A plain field changed on the current view model
        // shows only after setViewModel, a whole-object change notification or invalidateAll.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourPointAmount, viewModelUserPoint);
        }
        // The two cards swap. When isFieldNonEmpty is true, mboundView6 is GONE and mboundView7 is
        // VISIBLE, otherwise the reverse, so exactly one shows; with no view model, mboundView6
        // shows.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(viewModelIsFieldNonEmptyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsFieldNonEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // confirmClick is attached to mboundView7, the card that is visible only while
            // isFieldNonEmpty is true.
            this.mboundView7.setOnClickListener(confirmClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null availableGiftClick clears the click handler on mboundView8.
            this.mboundView8.setOnClickListener(availableGiftClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Uses the visibility computed under the same 0x90 test above, so it never applies the
            // default value of 0.
            this.mboundView9.setVisibility(progressViewVISIBLEViewGONE);
        }
    }

}
