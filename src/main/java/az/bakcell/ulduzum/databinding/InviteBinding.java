/*
 * Declares the view fields and factory methods for the invite screen layout, whose six views are
 * handed in by the constructor of a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.invite. bind wraps a view that already holds that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

public abstract class InviteBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView btnShareCode;
    
    @NonNull
    public final ImageView ivHome;
    
    @NonNull
    public final LinearLayout llInviteItems;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView tvInviteCode;
    
    @NonNull
    public final TextView tvInvited;
    
    /**
     * Takes the views already located by the subclass and stores them once; the fields are final,
     * so they stay fixed for the life of the binding.
     */
    protected InviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnShareCode, ImageView ivHome, LinearLayout llInviteItems, Toolbar toolbar
        , TextView tvInviteCode, TextView tvInvited) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareCode = btnShareCode;
        this.ivHome = ivHome;
        this.llInviteItems = llInviteItems;
        this.toolbar = toolbar;
        this.tvInviteCode = tvInviteCode;
        this.tvInvited = tvInvited;
    }
    
    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when true the inflated view is added to
        // root, and when false root is only used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InviteBinding>inflateInternal(inflater, R.layout.invite, root, attachToRoot, component);
    }
    
    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<InviteBinding>inflateInternal(inflater, R.layout.invite, null, false, component);
    }
    
    public static InviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static InviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.invite producing an InviteBinding; bind is used when the
        // view was inflated elsewhere and only needs its views located.
        return (InviteBinding)bind(component, view, R.layout.invite);
    }
}
