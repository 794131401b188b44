/*
 * Binds a login screen to a VMIntroLogin view model, two click listeners and a progress flag, and
 * keeps two EditTexts in two-way sync with the view model's login and password fields. Setters and
 * field-change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views each bit touches.
 * Text the user types flows back through the two inverse listeners into viewModel.login and
 * viewModel.password. The constructor maps the views and marks everything dirty, so the first pass
 * fills every view.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class IntroLogin2BindingImpl extends IntroLogin2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views go to slots 7, 8 and 9 of the array that mapBindings fills. The
        // views with bound expressions take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 7);
        sViewsWithIds.put(R.id.tv_login_backsell, 8);
        sViewsWithIds.put(R.id.tv_forgot, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // Inverse Binding Event Handlers

    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etPhoneNumber changes, through the watcher attached in
        // executeBindings, and copies the current text into viewModel.login. A null view model or
        // a null login field drops the edit. The set call notifies the field, which sets bit 0x1
        // through onFieldChange and schedules a pass that writes the text back to etPhoneNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.login.get()
            //         is viewModel.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel.login
            androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.login != null
            boolean viewModelLoginJavaLangObjectNull = false;
            // viewModel
            az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLogin = viewModel.login;

                viewModelLoginJavaLangObjectNull = (viewModelLogin) != (null);
                if (viewModelLoginJavaLangObjectNull) {




                    viewModelLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Does the same round trip as the phone-number listener, for the password EditText in slot
        // 4 and viewModel.password. A null view model or a null password field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Long fields
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks root into an array of 10 views, which the private constructor unpacks by
     * slot.
     */
    public IntroLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntroLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register: local id 0 is
        // viewModel.login and 1 is viewModel.password, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every text, listener, watcher and
        // visibility.
        invalidateAll();
    }

    /**
     * Bit 0x40 stands for a full refresh. Every mask tested in executeBindings includes it, so
     * each view is rewritten, the language code is re-read and the text watchers are attached
     * again. Assigning the bit rather than OR-ing it also replaces the all-bits value that
     * mDirtyFlags starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. Before the constructor calls invalidateAll, the
     * field holds -1, so this already returns true.
     */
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
        // Sends an id from BR to its typed setter. A non-null value of the wrong type fails at the
        // cast rather than being ignored.
        boolean variableSet = true;
        // An id this layout does not declare returns false and changes nothing.
        if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.loginProgress == variableId) {
            setLoginProgress((java.lang.Boolean) variable);
        }
        else if (BR.goToAppClick == variableId) {
            setGoToAppClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit (here 0x4) under the lock, notifies observers
     * of the binding and requests a rebind. Bits from several setters accumulate until the next
     * pass.
     */
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. Only the visibility of the frame in slot 6 depends on it.
     */
    public void setLoginProgress(@Nullable java.lang.Boolean LoginProgress) {
        this.mLoginProgress = LoginProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginProgress);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. Only the click listener of the card in slot 5 depends on it.
     */
    public void setGoToAppClick(@Nullable android.view.View.OnClickListener GoToAppClick) {
        this.mGoToAppClick = GoToAppClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goToAppClick);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read viewModel.login and viewModel.password and re-register
     * both, moving the observers from an old view model's fields to the new one's. A null view
     * model unregisters both and binds null text.
     */
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, so 0 is the login field and 1 the password field. Returning true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField signals with BR._all, so only that id sets bit 0x1. Any other id returns
     * false.
     */
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        android.view.View.OnClickListener langClick = mLangClick;
        java.lang.Boolean loginProgress = mLoginProgress;
        android.view.View.OnClickListener goToAppClick = mGoToAppClick;
        az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxLoginProgress = 0;
        java.lang.String langCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        java.lang.String viewModelLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;

        // Mask 0x48 is loginProgress or a full refresh. For example, TRUE gives VISIBLE, while
        // FALSE or null gives GONE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x48L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loginProgress)
                boolean safeUnboxLoginProgress = androidx.databinding.ViewDataBinding.safeUnbox(loginProgress);
            if ((dirtyFlags & 0x48L) != 0) {
                if (safeUnboxLoginProgress) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(loginProgress) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoginProgress = ((safeUnboxLoginProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The language code is read from Pref only on a full refresh, so a later change there
        // reaches mboundView2 only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            langCode = az.bakcell.ulduzum.common.Pref.getLangCode();
        }
        // Mask 0x63 gathers every bit that affects either text: login 0x1, password 0x2, view
        // model 0x20 and full refresh 0x40.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.login
                    viewModelLogin = viewModel.login;
                }
                // Registering slot 0 even with a null field removes any observer left on a
                // previous view model's login field.
                updateRegistration(0, viewModelLogin);


                if (viewModelLogin != null) {
                    // read viewModel.login.get()
                    viewModelLoginGet = viewModelLogin.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 1 is handled the same way for the password field.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are attached only on a full refresh. After that they stay on both
            // EditTexts and call the inverse listeners on every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Mask 0x44 is langClick or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setOnClickListener(langClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        // Mask 0x50 is goToAppClick or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView5.setOnClickListener(goToAppClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Applies the VISIBLE or GONE value computed from loginProgress at the top of the
            // pass.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginProgress);
        }
    }
}
