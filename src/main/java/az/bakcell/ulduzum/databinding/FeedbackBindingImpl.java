/*
 * Keeps the feedback form's subject and message edit texts in step with VMFeedback's observable
 * fields in both directions, and shows the file name one way. Setters and field-change callbacks
 * only mark bits in mDirtyFlags and request a rebind. executeBindings then clears the flags,
 * re-registers the watched fields, reads their values and writes only the views whose bits are
 * set. Text the user types flows back through the two InverseBindingListeners, which the text
 * watchers installed on a full rebind call.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_feedback.view_model.VMFeedback;

/**
 * Binds the feedback form to VMFeedback: subject and message two-way, the attached file name one
 * way. Dirty bits: 0x1 viewModel.subject, 0x2 viewModel.message, 0x4 viewModel.fileName, 0x8
 * viewModel, 0x10 full rebind.
 */
public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 4 to 7, after the expression-bound
        // views in slots 0 to 3. The constructor casts them in that order.
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.tv_message_error, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.tv_title_error, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            VMFeedback viewModel = mViewModel;
            if (viewModel != null && viewModel.subject != null) {
                // Setting the field raises a change that onFieldChange turns into bit 0x1, so the
                // subject is read again on the next pass.
                viewModel.subject.set(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    /**
     * The same round trip for the message box: it feeds viewModel.message and, through the
     * observer, bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            VMFeedback viewModel = mViewModel;
            if (viewModel != null && viewModel.message != null) {
                viewModel.message.set(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 subject, 2 message, 3 file name, then the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched slots: 0 subject, 1 message, 2 fileName.
        super(bindingComponent, root, 3
            , (Spinner) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the watchers get installed and all three fields are
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings (0x19, 0x1a, 0x1c
                // and 0x10) includes it. A full rebind therefore refreshes all views and
                // reinstalls the watchers.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VMFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VMFeedback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the subject, message and file name masks, so a new view model re-reads
            // and re-registers all three fields. The text watchers are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for slots 0 to 2 count. Anything else returns
        // false, so no rebind is requested.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // Slot n marks bit 1 << n: subject, message or fileName.
        synchronized(this) {
                // For example, a message change arrives as slot 1 and sets bit 1 << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMFeedback viewModel = mViewModel;
        java.lang.String viewModelSubjectGet = null;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelFileNameGet = null;

        // 0x1f covers every bit, so with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is subject 0x1, view model 0x8 and full rebind 0x10 combined.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.String> viewModelSubject = null;
                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                }
                // Registers slot 0 on the current subject field, or drops the old registration
                // when it is null, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelSubject);
                if (viewModelSubject != null) {
                    viewModelSubjectGet = viewModelSubject.get();
                }
            }
            // 0x1a is message 0x2, view model 0x8 and full rebind 0x10 combined.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // 0x1c is fileName 0x4, view model 0x8 and full rebind 0x10 combined.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<java.lang.String> viewModelFileName = null;
                if (viewModel != null) {
                    // read viewModel.fileName
                    viewModelFileName = viewModel.fileName;
                }
                updateRegistration(2, viewModelFileName);
                if (viewModelFileName != null) {
                    viewModelFileNameGet = viewModelFileName.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSubjectGet);
        }
        // Watchers are set only on a full rebind. The listeners read mViewModel when they fire, so
        // a new view model needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
        // The file name view is one-way: no watcher feeds its text back.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFileNameGet);
        }
    }

}
