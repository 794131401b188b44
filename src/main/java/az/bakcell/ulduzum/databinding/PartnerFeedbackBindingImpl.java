/*
 * Binds the partner feedback layout to a VMPartnerFeedback. Setters and observed-field callbacks
 * OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the lock and copies only the matching values into the views. The view model's four
 * observable strings are watched through registration slots 0 to 3, so a change in one of them
 * marks only its own bit. Edits in the two text boxes travel the other way, through the inverse
 * listeners, which write back into subject and message once a view model is set.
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

/**
 * Keeps the partner feedback form in step with VMPartnerFeedback. Dirty bits: 0x1
 * viewModel.feedbackType, 0x2 viewModel.subject, 0x4 viewModel.message, 0x8 viewModel.fileName,
 * 0x10 onBackClick, 0x20 viewModel, 0x40 full rebind. Subject and message are two-way bound.
 */
public class PartnerFeedbackBindingImpl extends PartnerFeedbackBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 6 to 8, after the six bound views in
        // slots 0 to 5; that is why mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.tv_title_error, 7);
        sViewsWithIds.put(R.id.tv_message_error, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As executeBindings shows, mboundView1 gets the back listener, mboundView2 shows
     * feedbackType, mboundView3 and mboundView4 are the subject and message boxes, and mboundView5
     * shows fileName.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the typed subject into viewModel.subject; dropped while there is no view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.get()
            //         is viewModel.subject.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // mViewModel is read at the moment of the edit, so text typed before a view model is
            // set is not buffered for later.
            az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback viewModel = mViewModel;
            if (viewModel != null && viewModel.subject != null) {
                // Setting the field fires onFieldChange for slot 1, which marks 0x2 and schedules
                // a pass that writes the same text back into mboundView3.
                viewModel.subject.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same as above for the message box and viewModel.message.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback viewModel = mViewModel;
            if (viewModel != null && viewModel.message != null) {
                // Setting message marks bit 0x4 through slot 2, in the same way.
                viewModel.message.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings finds the nine views by tag and by id, and the private constructor casts each
     * slot to its view type.
     */
    public PartnerFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartnerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: 0 feedbackType, 1 subject, 2 message, 3 fileName.
        super(bindingComponent, root, 4
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 to 5 are the views with expressions; each tag is cleared once mapBindings has
        // found the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks a full rebind and queues the first pass; this replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x40 is part of every mask in
                // executeBindings (0x6f, 0x61 to 0x68, 0x50 and 0x40), so every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the read-and-clear in executeBindings, so a bit a setter sets is
        // seen either here or in the next pass.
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
        // Unknown ids change nothing and return false, so the caller can tell that this layout has
        // no such variable.
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Only mask 0x50 covers 0x10, so a new back listener re-runs only the
            // setOnClickListener step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClick);
        // requestRebind queues executeBindings rather than binding at once, so several setters in
        // a row share one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four field masks, so a new view model re-reads and re-registers all
            // four fields, moving each slot's observer off the old view model's field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 is the ObservableField
        // value change.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            // Other property ids, or slots outside the four registered fields, mark nothing and
            // report no change.
            return false;
        }
        synchronized(this) {
                // Slot n maps to bit 1 << n. For example, a change in message (slot 2) sets 0x4,
                // and only the 0x64 blocks in executeBindings test for it.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one view model even if a setter
        // runs in the meantime.
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackType = null;
        java.lang.String viewModelFeedbackTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelSubjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        java.lang.String viewModelFileNameGet = null;

        // 0x6f leaves out 0x10, so when only the back listener changed, no view-model field is
        // read.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackType
                    viewModelFeedbackType = viewModel.feedbackType;
                }
                // If the view model is null the field stays null, and updateRegistration(0, null)
                // drops the observer in slot 0; the text view is then set to null.
                updateRegistration(0, viewModelFeedbackType);

                if (viewModelFeedbackType != null) {
                    viewModelFeedbackTypeGet = viewModelFeedbackType.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                }
                updateRegistration(1, viewModelSubject);

                if (viewModelSubject != null) {
                    viewModelSubjectGet = viewModelSubject.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(2, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fileName
                    viewModelFileName = viewModel.fileName;
                }
                updateRegistration(3, viewModelFileName);

                if (viewModelFileName != null) {
                    viewModelFileNameGet = viewModelFileName.get();
                }
            }
        }
        // 0x50 means the back listener changed or a full rebind is due; setting a new view model
        // alone does not reattach the listener.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(onBackClick);
        }
        // Each write uses the same mask as its read block above, so a view is written only when
        // its value was re-read in this pass; otherwise the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are attached once, on the first full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The message box is written only for bit 0x4 or 0x20 (or a full rebind), which matches
        // the read of viewModel.message.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFileNameGet);
        }
    }
}
