/*
 * Base type for the profile layout binding. It exposes nineteen views: five CardViews, five
 * LinearLayouts, five RecyclerViews, a FrameLayout, a Toolbar and two TextViews. It also holds two
 * bindable variables, a UserResult and a progress Boolean, whose setters a subclass provides. Its
 * static inflate and bind helpers hand R.layout.profile to the library, so the layout resource
 * must contain views matching these fields.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor, so a reference read from it
     * stays the same for the binding's life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvCashback;
    @NonNull
    public final androidx.cardview.widget.CardView cvCounters;
    @NonNull
    public final androidx.cardview.widget.CardView cvCrossfire;
    @NonNull
    public final androidx.cardview.widget.CardView cvLottery;
    @NonNull
    public final androidx.cardview.widget.CardView cvShoppingRecord;
    @NonNull
    public final android.widget.FrameLayout flProfileToolbar;
    @NonNull
    public final android.widget.LinearLayout llCashback;
    @NonNull
    public final android.widget.LinearLayout llCounters;
    @NonNull
    public final android.widget.LinearLayout llCrossfire;
    @NonNull
    public final android.widget.LinearLayout llLottery;
    @NonNull
    public final android.widget.LinearLayout llShoppingRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCashback;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCounter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCrossfire;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLottery;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingRecord;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvRedemEmptyMessage;
    @NonNull
    public final android.widget.TextView tvUserName;
    @Bindable
    protected az.bakcell.ulduzum.models.user_info.UserResult mItem;
    @Bindable
    protected java.lang.Boolean mProgress;

    /**
     * The subclass constructor matches this parameter order slot by slot from its bindings array.
     * Reordering one side without the other would hand a view to the wrong field.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvCashback
        , androidx.cardview.widget.CardView cvCounters
        , androidx.cardview.widget.CardView cvCrossfire
        , androidx.cardview.widget.CardView cvLottery
        , androidx.cardview.widget.CardView cvShoppingRecord
        , android.widget.FrameLayout flProfileToolbar
        , android.widget.LinearLayout llCashback
        , android.widget.LinearLayout llCounters
        , android.widget.LinearLayout llCrossfire
        , android.widget.LinearLayout llLottery
        , android.widget.LinearLayout llShoppingRecord
        , androidx.recyclerview.widget.RecyclerView rvCashback
        , androidx.recyclerview.widget.RecyclerView rvCounter
        , androidx.recyclerview.widget.RecyclerView rvCrossfire
        , androidx.recyclerview.widget.RecyclerView rvLottery
        , androidx.recyclerview.widget.RecyclerView rvShoppingRecord
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvRedemEmptyMessage
        , android.widget.TextView tvUserName
    ) {
        // The library base is set up before any view is stored. The subclass passes 0 as
        // _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCashback = cvCashback;
        this.cvCounters = cvCounters;
        this.cvCrossfire = cvCrossfire;
        this.cvLottery = cvLottery;
        this.cvShoppingRecord = cvShoppingRecord;
        this.flProfileToolbar = flProfileToolbar;
        this.llCashback = llCashback;
        this.llCounters = llCounters;
        this.llCrossfire = llCrossfire;
        this.llLottery = llLottery;
        this.llShoppingRecord = llShoppingRecord;
        this.rvCashback = rvCashback;
        this.rvCounter = rvCounter;
        this.rvCrossfire = rvCrossfire;
        this.rvLottery = rvLottery;
        this.rvShoppingRecord = rvShoppingRecord;
        this.toolbar = toolbar;
        this.tvRedemEmptyMessage = tvRedemEmptyMessage;
        this.tvUserName = tvUserName;
    }
    public abstract void setItem(@Nullable az.bakcell.ulduzum.models.user_info.UserResult Item);
    @Nullable
    public az.bakcell.ulduzum.models.user_info.UserResult getItem() {
        // Returns what was last stored, which is null before setItem is called or after null is
        // passed.
        return mItem;
    }
    public abstract void setProgress(@Nullable java.lang.Boolean Progress);
    @Nullable
    public java.lang.Boolean getProgress() {
        // A null value stays null here; the subclass treats it as false only when it binds.
        return mProgress;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The deprecated overload accepts any component
        // object.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.profile, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.profile, null, false, component);
    }
    public static ProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id R.layout.profile tells the library which binding to build for the view
        // before the cast.
        return (ProfileBinding)bind(component, view, az.bakcell.ulduzum.R.layout.profile);
    }
}
