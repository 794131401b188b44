/*
 * Exposes the ten views of R.layout.setting that have ids as public final fields, and declares no
 * bindable variables. The static inflate and bind methods create or attach a binding for that
 * layout and return it typed as this class. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. A
 * subclass builds the instance and supplies every view through the protected constructor.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * A concrete subclass supplies the views. Callers read them here as fields instead of looking up
 * ids themselves.
 */
public abstract class SettingBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvLogOut;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final LinearLayout llEditUserInfo;

    @NonNull
    public final LinearLayout llNotificationSetting;

    @NonNull
    public final Spinner spinnerLand;

    @NonNull
    public final Spinner spinnerNotify;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAppFirebaseToken;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvLogin;

    /**
     * The views must be passed in exactly this parameter order. The subclass maps its
     * bindings-array slots onto these positions, and the slot order differs from this order.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvLogOut, ImageView ivHome, LinearLayout llEditUserInfo,
        LinearLayout llNotificationSetting, Spinner spinnerLand, Spinner spinnerNotify,
        Toolbar toolbar, TextView tvAppFirebaseToken, TextView tvAppVersion, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLogOut = cvLogOut;
        this.ivHome = ivHome;
        this.llEditUserInfo = llEditUserInfo;
        this.llNotificationSetting = llNotificationSetting;
        this.spinnerLand = spinnerLand;
        this.spinnerNotify = spinnerNotify;
        this.toolbar = toolbar;
        this.tvAppFirebaseToken = tvAppFirebaseToken;
        this.tvAppVersion = tvAppVersion;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.setting under root. When attachToRoot is true, the inflated layout is
        // added to root as with a plain LayoutInflater.
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.setting, root, attachToRoot, component);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the overload that takes a component, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment. The caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.setting, null, false, component);
    }

    public static SettingBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.setting. It binds that existing view instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to SettingBinding because the lookup is keyed by R.layout.setting.
        return (SettingBinding)bind(component, view, R.layout.setting);
    }
}
