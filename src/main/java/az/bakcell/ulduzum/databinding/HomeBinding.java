/*
 * Declares the typed binding for the home layout (R.layout.home). It exposes the four views that
 * carry ids and holds seven bindable values. A subclass implements each setter, and the getters
 * here only return the value that was last stored. Callers get an instance from the static inflate
 * or bind methods, which pass the layout id to the Android data binding library. They then push
 * values through the setters, and the subclass turns the stored values into view state on its next
 * rebind.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.HeightWrappingCustomPager;
import az.bakcell.ulduzum.models.user_info.UserResult;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that the setters, which must also record what changed and schedule a rebind, live in
 * the subclass.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvDiscountCode;
    @NonNull
    public final HeightWrappingCustomPager viewPage;
    @Bindable
    protected Boolean mProgress;
    @Bindable
    protected Boolean mDiscountProgress;
    @Bindable
    protected View.OnClickListener mGetCodeClick;
    @Bindable
    protected UserResult mItem;
    @Bindable
    protected String mDiscountCode;
    @Bindable
    protected CharSequence mSpecialOffer;
    @Bindable
    protected CharSequence mSpecialOffer2;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four view references are assigned
     * once here and are final for the binding's life.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TabLayout tabs, TextView tvDiscountCode,
            HeightWrappingCustomPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.tvDiscountCode = tvDiscountCode;
        this.viewPage = viewPage;
    }

    public abstract void setProgress(@Nullable Boolean progress);

    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }

    public abstract void setDiscountProgress(@Nullable Boolean discountProgress);

    @Nullable
    public Boolean getDiscountProgress() {
        return mDiscountProgress;
    }

    public abstract void setGetCodeClick(@Nullable View.OnClickListener getCodeClick);

    @Nullable
    public View.OnClickListener getGetCodeClick() {
        return mGetCodeClick;
    }

    public abstract void setItem(@Nullable UserResult item);

    @Nullable
    public UserResult getItem() {
        return mItem;
    }

    public abstract void setDiscountCode(@Nullable String discountCode);

    @Nullable
    public String getDiscountCode() {
        return mDiscountCode;
    }

    public abstract void setSpecialOffer(@Nullable CharSequence specialOffer);

    @Nullable
    public CharSequence getSpecialOffer() {
        return mSpecialOffer;
    }

    public abstract void setSpecialOffer2(@Nullable CharSequence specialOffer2);

    @Nullable
    public CharSequence getSpecialOffer2() {
        return mSpecialOffer2;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static HomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through to inflateInternal together with R.layout.home, and the
     * returned binding is already typed as HomeBinding.
     */
    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied and the caller must
     * attach the returned root view itself.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
    }

    /**
     * The view must come from an inflated home layout, because bind is asked for R.layout.home and
     * its result is cast to HomeBinding.
     */
    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeBinding)bind(component, view, R.layout.home);
    }
}
