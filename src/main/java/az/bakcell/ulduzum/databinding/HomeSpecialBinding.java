/*
 * Declares the binding for the home_special layout (R.layout.home_special). It exposes the image
 * view and holds one HomeSpacialItem value. Static inflate and bind methods get an instance from
 * the Android data binding library using that layout id. The subclass implements setItem, and
 * getItem returns the last item stored.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_main.repository.HomeSpacialItem;

/**
 * Abstract so that the body of setItem is supplied by the subclass.
 */
public abstract class HomeSpecialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @Bindable
    protected HomeSpacialItem mItem;

    /**
     * ivImage is assigned once here and stays fixed for the binding's life.
     */
    protected HomeSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setItem(@Nullable HomeSpacialItem item);

    @Nullable
    public HomeSpacialItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static HomeSpecialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSpecialBinding>inflateInternal(inflater, R.layout.home_special, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeSpecialBinding>inflateInternal(inflater, R.layout.home_special, null, false, component);
    }

    /**
     * Expects a view inflated from home_special, since the result of bind is cast to
     * HomeSpecialBinding.
     */
    public static HomeSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeSpecialBinding)bind(component, view, R.layout.home_special);
    }
}
