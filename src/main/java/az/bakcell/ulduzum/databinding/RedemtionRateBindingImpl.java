/*
 * Binds two optional click listeners, buttonCancel and buttonContinue, onto the two TextViews of a
 * card layout, using a bit mask to track which values have changed. Each setter stores its
 * listener, sets its own bit under the object lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask under the same lock and re-applies only the
 * listeners whose bits are set. Bit 0x1 is cancel, 0x2 is continue and 0x4 means rebind
 * everything, so every mask the bind step tests includes 0x4.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class RedemtionRateBindingImpl extends RedemtionRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_message fills slot 3 of the bindings array. Slots 0 to 2, not listed here, hold the
        // root card and the two TextViews, which the constructor reads by index.
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView cancelView;
    @NonNull
    private final android.widget.TextView continueView;

    public RedemtionRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3. Any index used in the
        // private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedemtionRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.cardView.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.continueView = (android.widget.TextView) bindings[2];
        this.continueView.setTag(null);
        setRootTag(root);
        // Forces the first bind to apply both listeners, even null ones, so views never keep
        // listeners left over from earlier state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. Nothing is lost, because 0x4
                // is part of both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type fails at the cast with ClassCastException.
        if (BR.buttonCancel == variableId) {
            setButtonCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonContinue == variableId) {
            setButtonContinue((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonCancel(@Nullable android.view.View.OnClickListener ButtonCancel) {
        this.mButtonCancel = ButtonCancel;
        synchronized(this) {
            // Bit 0x1 marks the cancel listener. executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonCancel);
        // Schedules executeBindings rather than touching the view here, so several setters in a
        // row produce one pass.
        super.requestRebind();
    }
    @Override
    public void setButtonContinue(@Nullable android.view.View.OnClickListener ButtonContinue) {
        this.mButtonContinue = ButtonContinue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContinue);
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
            // The mask is copied and cleared under the lock. A setter that runs while binding is
            // in progress then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonCancel = mButtonCancel;
        android.view.View.OnClickListener buttonContinue = mButtonContinue;

        // 0x5 is the cancel bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setButtonContinue the mask is 0x2, so this branch is skipped and only continueView is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelView.setOnClickListener(buttonCancel);
        }
        // 0x6 is the continue bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.continueView.setOnClickListener(buttonContinue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
