/*
 * Base fragment that runs Retrofit calls through one static helper with an optional in-memory
 * cache, builds the common request parameters and keeps the toolbar menu icon in step with the
 * notification flag. execute first hands any cached body for the key to the callback, then
 * enqueues the call, stores a non-null body under the key and calls success again. The callbacks
 * fire only while the fragment is added. showToast logs out and opens the login screen on token or
 * number errors. onResume registers the icon reload with Ulduzum and onStop removes it.
 */
package az.bakcell.ulduzum.mold;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.PortalApi;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.ErrorMessage;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_main.ui.HomeFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.ResponseModel;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoldFragment extends Fragment {
    /**
     * Process-wide store of the last response bodies, keyed by key:subKey and shared by all
     * fragments; entries are replaced on newer responses but never evicted here.
     */
    private static final HashMap<String, Object> cache = new HashMap<>();
    /**
     * Static, so a new network-error toast cancels the one still showing, even when it came from
     * another fragment.
     */
    private static Toast toast;

    /**
     * Registered with Ulduzum in onResume and removed in onStop; it repeats the icon choice made
     * in onResume and does nothing when the view has no toolbar.
     */
    private Ulduzum.ReloadContent reloadToolbarIcon = () -> {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            if (MainActivity.hasNotification) {
                toolbar.setNavigationIcon(getMenuHasNotifyIcon());
            } else {
                toolbar.setNavigationIcon(R.drawable.menu_icon);
            }
        }
    };

    /**
     * The shorter overloads pass an empty key and sub key, which turns caching off for that call.
     */
    public static <T> void execute(Fragment fragment, Call<T> call, NetworkCallback<T> callback) {
        execute(fragment, "", "", call, callback);
    }

    public <T> void execute(Call<T> call, NetworkCallback<T> callback) {
        execute("", "", call, callback);
    }

    public <T> void execute(String key, Call<T> call, NetworkCallback<T> callback) {
        execute(key, "", call, callback);
    }

    public <T> void execute(String key, String subKey, Call<T> call, NetworkCallback<T> callback) {
        execute(this, key, subKey, call, callback);
    }

    public static <T> void execute(Fragment fragment, String key, String subKey, Call<T> call, NetworkCallback<T> callback) {
        // For example, key offers with sub key 2 gives offers:2; only empty values for both keys
        // turn caching off, so key offers alone still caches under offers:.
        final String mapKey = key + ":" + subKey;
        boolean noCache = TextUtils.isEmpty(key) && TextUtils.isEmpty(subKey);
        if (!noCache) {
            Object cacheData = cache.get(mapKey);
            // A cached body is delivered at once with getFromCache true, before the network call,
            // so callers may see success twice: the cached body, then the fresh one.
            if (fragment.isAdded() && cacheData != null && callback != null)
                callback.success((T) cacheData, true);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // body() is null for non-2xx responses, and that null still reaches success, so
                // callbacks must handle a null model; a null model is never cached.
                T model = response.body();
                if (!noCache && model != null)
                    cache.put(mapKey, model);
                // isAdded is checked because the response can arrive after the fragment has been
                // detached, when getActivity would return null.
                if (fragment.isAdded() && callback != null)
                    callback.success(model, false);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A detached fragment gets neither the toast nor the fail call.
                if (!fragment.isAdded()) return;
                // Timeouts, refused connections and unknown hosts show a toast first. Every error
                // then goes to the callback's fail.
                final boolean isNetError = (t instanceof SocketTimeoutException)
                        || (t instanceof ConnectException)
                        || (t instanceof UnknownHostException);
                if (isNetError) {
                    // One shared toast, so repeated network errors replace each other instead of
                    // queueing. It holds the application context, not the activity.
                    if (toast != null) {
                        toast.cancel();
                        toast = null;
                    }
                    toast = Toast.makeText(
                            fragment.getActivity().getApplicationContext(),
                            R.string.network_unknown,
                            Toast.LENGTH_LONG
                    );
                    toast.show();
                }
                if (callback != null) {
                    callback.fail(t);
                }
            }
        });
    }

    /**
     * Shorthand for a map with no method entry and with the msisdn and token included.
     */
    public static Map<String, String> makeDefaultData() {
        return makeDefaultData("");
    }

    public static Map<String, String> makeDefaultData(String method) {
        return makeDefaultData(method, true);
    }

    /**
     * Every map carries lang; with isNeedMSISDN it also carries the saved login with all spaces
     * removed, so 12 345 67 89 becomes 123456789, and the token only when it is non-empty.
     */
    public static Map<String, String> makeDefaultData(String method, boolean isNeedMSISDN) {
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(method)) data.put("method", method);
        if (isNeedMSISDN) {
            UserCredential credential = Pref.getUserCredential();
            data.put("msisdn", credential.login.replace(" ", ""));
            if (!TextUtils.isEmpty(credential.token)) {
                data.put("token", credential.token);
            }
        }
        data.put("lang", Pref.getLangCode());
        return data;
    }

    public void showToast(ResponseModel model) {
        showToast(this, model);
    }

    public static void showToast(Fragment fragment, ResponseModel model) {
        // Token-expired or invalid-number codes, matched as substrings of errorcode, clear the
        // session and open the local login screen; the error toast still shows afterward for every
        // model.
        if (model.errorcode.contains(PortalApi.K_TOKEN_EXPIRED) || model.errorcode.contains(PortalApi.K_MSISDN_INVALID)) {
            Pref.logout();
            MainActivity.addContent(fragment.getActivity(), IntroLoginLocalFragment.newInstance());
        }
        Toast.makeText(fragment.getActivity(), ErrorMessage.getMessage(model), Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findViewById(int id) {
        View view = getView();
        if (view == null) return null;
        return (V) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V rFindViewById(int id) {
        return (V) Objects.requireNonNull(getView()).findViewById(id);
    }

    /**
     * A value of -1 means no fallback image: an empty URL then leaves the view unchanged, and a
     * failed load shows no error drawable.
     */
    public void loadImage(ImageView imageView, String imageURL, int errorImageResId) {
        if (TextUtils.isEmpty(imageURL)) {
            if (errorImageResId != -1) imageView.setImageResource(errorImageResId);
        } else {
            RequestCreator creator = Picasso.get()
                    .load(imageURL);
            if (errorImageResId != -1) {
                creator.error(errorImageResId);
            }
            creator.into(imageView);
        }
    }

    /**
     * Home gets the red menu icon and every other fragment the white one; within this class it is
     * called only while MainActivity.hasNotification is set.
     */
    protected Drawable getMenuHasNotifyIcon() {
        System.out.println(getClass().getName());
        if (this instanceof HomeFragment) {
            return getResources().getDrawable(R.drawable.menu_icon_red);
        } else {
            return getResources().getDrawable(R.drawable.menu_icon_white);
        }
    }

    /**
     * Null when the layout has no view with id toolbar or the view has been destroyed.
     */
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Home and Main fragments are skipped, so they get no icon update and register no reload
        // here.
        if (!(this instanceof HomeFragment) && !(this instanceof MainFragment)) {
            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                if (MainActivity.hasNotification) {
                    toolbar.setNavigationIcon(getMenuHasNotifyIcon());
                } else {
                    toolbar.setNavigationIcon(R.drawable.menu_icon);
                }
                // Registered only when a toolbar exists; onStop removes the same lambda instance,
                // so the registration and its removal must stay paired.
                Ulduzum.addHasNotificationReload(reloadToolbarIcon);
                Ulduzum.invokeHasNotify();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Ulduzum.removeHasNotificationReload(reloadToolbarIcon);
    }

    public boolean onBackPressed() {
        return false;
    }
}
