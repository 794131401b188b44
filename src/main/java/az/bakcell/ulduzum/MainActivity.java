/*
 * Hosts the app's screens as fragments in the single container R.id.fl_content. onCreate picks the
 * first screen from the static flags open_main and open_popup, or shows a splash screen when it
 * starts without saved state. Screens can keep string values through putSaveInstance, which the
 * activity writes into its saved state and reads back when it is recreated. From onResume until
 * onDestroy, reloadNotify is registered with Ulduzum to fetch regular notifications and publish
 * through the static hasNotification whether any are unread. When started with open_main, the
 * activity also sends the Firebase token of a saved VPN user to the subscribers API and retries on
 * failure.
 */
package az.bakcell.ulduzum;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.models.notification.NotifyRegularInfo;
import az.bakcell.ulduzum.models.notification.NotifyRegularResult;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldActivity;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.HashMap;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.mold.job.JobApi;

public class MainActivity extends MoldActivity {
    /**
     * Static and handed to MainFragment only on the open_main path, then set back to null so a
     * later creation can't reuse it.
     */
    public static NotifyLocationResult result;
    public static boolean open_main = false;
    public static boolean open_popup = false;
    public static final String NOTIFICATION_LOCATION = "notify_location";
    /**
     * Written by reloadNotify: set to false as each request starts, then set from the reply only
     * when the status is "200".
     */
    public static boolean hasNotification = false;

    /**
     * Keys must not contain commas, because onSaveInstanceState joins them with commas and
     * onCreate splits them the same way.
     */
    private final HashMap<String, String> saveInstances = new HashMap<>();

    /**
     * Set by popContent before the pop. This class never clears it, so it keeps the last value
     * passed.
     */
    public Object popContentResult = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        if (open_main) {
            requestFirebaseToken();
        }
        // Stays null unless the intent extra is exactly "open_regular". In that case an empty
        // NotifyLocationResult goes to the splash screen and a new notification is recorded in
        // Pref.
        NotifyLocationResult notifyLocationResult = null;
        //Receive push notification
        String notifyIntent = getIntent().getStringExtra(NOTIFICATION_LOCATION);
        if (!TextUtils.isEmpty(notifyIntent) && "open_regular".equals(notifyIntent)) {
            notifyLocationResult = new NotifyLocationResult();
            Pref.setNewNotification();
        }
        // The flags are cleared here, so the next creation falls back to the splash screen, unless
        // it restores a saved state with its screens. open_main wins over open_popup.
        if (open_main) {
            open_main = false;
            MainFragment mainFragment = new MainFragment();
            mainFragment.result = result;
            replaceContent(mainFragment);
            result = null;
        } else if (open_popup) {
            open_popup = false;
            replaceContent(PopupFragment.newInstance());
        } else if (bundle == null) {
            SlashscreenFragment slashscreenFragment = SlashscreenFragment.newInstance(notifyLocationResult);
            replaceContent(slashscreenFragment);
        }

        if (bundle != null) {
            // A missing "keys" entry gives "", which splits into one empty key. Its lookup of
            // "main:" returns "" and is skipped. For "a,b", the loop reads "main:a" and "main:b".
            String key = bundle.getString("keys", "");
            String[] keys = key.split(",");
            for (String s : keys) {
                String data = bundle.getString("main:" + s, "");
                if (!TextUtils.isEmpty(data)) {
                    saveInstances.put(s, data);
                }
            }
        }


        // Posted to the handler's queue, so it runs after onCreate returns. The result is only
        // logged.
        new Handler().post(() -> FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> System.out.println("TOKEN received")));

        // If any one of the three permissions is missing, all three are requested together with
        // request code 1.
        if (!Util.checkSelfPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !Util.checkSelfPermissionGranted(this, Manifest.permission.READ_PHONE_STATE)
                || !Util.checkSelfPermissionGranted(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /** Attempts that requestFirebaseToken has left after a failure. */
    private int tokenRetries = 3;

    /**
     * Runs as a JobApi job and does nothing unless a saved VPN user has a phone. A network failure
     * or any exception makes the method call itself again, at most three times in all. An
     * unsuccessful HTTP response, or a body with no data, just ends the attempt.
     */
    private void requestFirebaseToken() {
        JobApi.execute(() -> {
            SubscriberResult vpnUser = Pref.getVPNUserInfo();
            // Without a saved user or phone, the job sends nothing and schedules no retry.
            if (vpnUser != null && !TextUtils.isEmpty(vpnUser.phone)) {
                try {
                    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                        try {
                            // A failed task, a null result or an empty token ends the attempt
                            // without using the retry budget. Only thrown exceptions and onFailure
                            // retry.
                            if (!task.isSuccessful()) {
                                System.out.println("getInstanceId failed");
                                Exception e = task.getException();
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            InstanceIdResult result = task.getResult();
                            if (result == null) {
                                return;
                            }
                            String token = result.getToken();
                            if (TextUtils.isEmpty(token)) {
                                return;
                            }
                            HashMap<String, String> keys = new HashMap<>();
                            keys.put("phone", vpnUser.phone);
                            keys.put("os", "Android");
                            keys.put("device_token", token);
                            keys.put("language", Pref.getLangCode());
                            // The language code goes both as the first argument and as the
                            // "language" field of the body.
                            Ulduzum.getVPNApi().subscribers(Pref.getLangCode(), "", keys).enqueue(new Callback<SubscriberInfo>() {
                                @Override
                                public void onResponse(Call<SubscriberInfo> call, Response<SubscriberInfo> response) {
                                    if (response.isSuccessful()) {

                                        SubscriberInfo info = response.body();
                                        if (info == null || info.data == null) {
                                            return;
                                        }
                                        // The token is saved only after a successful response
                                        // whose body has data. Any other response leaves the
                                        // stored token as it was.
                                        Pref.savePushToken(token);
                                    }
                                }

                                @Override
                                public void onFailure(Call<SubscriberInfo> call, Throwable t) {
                                    // The postfix decrement tests the old value. From 3 it retries
                                    // at 3, 2 and 1, and at 0 it stops, leaving the counter below
                                    // zero. All three retry sites share this one counter.
                                    if (tokenRetries-- > 0) requestFirebaseToken();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (tokenRetries-- > 0) requestFirebaseToken();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (tokenRetries-- > 0) requestFirebaseToken();
                }
            }
            return null;
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        String key = null;
        String data;
        StringBuilder sb = new StringBuilder();
        // Keeps commas between entries only. For a map with a mapped to "x" and b to "", the state
        // gets "main:a" = "x" and "keys" = "a", and b is dropped.
        boolean append = false;

        Set<String> keys = saveInstances.keySet();
        for (String s : keys) {
            data = saveInstances.get(s);
            if (!TextUtils.isEmpty(data)) {
                outState.putString("main:" + s, data);
                if (append) {
                    sb.append(",");
                }
                sb.append(s);
                append = true;
            }
        }
        key = sb.toString();
        // With no non-empty values, "keys" is not written, and onCreate then falls back to its ""
        // default.
        if (!TextUtils.isEmpty(key)) {
            outState.putString("keys", key);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the reload and triggers notifications right away. The registration is only
        // removed in onDestroy, not on pause.
        Ulduzum.addNotificationReload(reloadNotify);
        Ulduzum.invokeNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ulduzum.removeNotificationReload(reloadNotify);
    }

    /**
     * With no saved VPN user, this returns before changing hasNotification. Otherwise it clears
     * the flag first, so a failed or rejected request leaves it false, and invokeHasNotify runs
     * only after a "200" reply.
     */
    private Ulduzum.ReloadContent reloadNotify = () -> {
        SubscriberResult subscriberResult = Pref.getVPNUserInfo();
        if (subscriberResult == null) {
            return;
        }
        HashMap<String, String> keys = new HashMap<>();
        keys.put("subscriber_id", subscriberResult.id);
        hasNotification = false;
        Ulduzum.getVPNApi().notifyRegular(Pref.getLangCode(), "", keys).enqueue(new Callback<NotifyRegularInfo>() {
            @Override
            public void onResponse(Call<NotifyRegularInfo> call, Response<NotifyRegularInfo> response) {
                if (response.isSuccessful()) {
                    NotifyRegularInfo info = response.body();
                    if (info == null) {
                        return;
                    }
                    if (!info.status.equals("200")) {
                        return;
                    }

                    boolean notify = false;
                    // Stops at the first entry not marked readed, so one unread entry is enough to
                    // set the flag.
                    for (NotifyRegularResult result : info.data) {
                        if (!result.readed) {
                            notify = true;
                            break;
                        }
                    }
                    hasNotification = notify;
                    Ulduzum.invokeHasNotify();
                }
            }

            @Override
            public void onFailure(Call<NotifyRegularInfo> call, Throwable t) {

            }
        });
    };

    /**
     * A null value removes the key. An empty string is stored, but onSaveInstanceState skips it.
     */
    public void putSaveInstance(String key, String value) {
        if (value != null) {
            saveInstances.put(key, value);
        } else saveInstances.remove(key);
    }

    /**
     * Returns "" for an absent key, so callers can't tell an absent key from an empty value.
     */
    public String getSaveInstance(String key) {
        if (saveInstances.containsKey(key)) {
            return saveInstances.get(key);
        }
        return "";
    }

    /**
     * Without the back stack, it first pops every entry inclusively so the new fragment becomes
     * the root. commitAllowingStateLoss lets the change go through even after the state has been
     * saved.
     */
    private void openContent(Fragment fragment, boolean isBackStack) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (!isBackStack) {
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager
                        .popBackStackImmediate(null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        FragmentTransaction fragmentTransaction = supportFragmentManager
                .beginTransaction();
        fragmentTransaction.replace(R.id.fl_content, fragment);
        if (isBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void replaceContent(Fragment fragment) {
        openContent(fragment, false);
    }

    public void addContent(Fragment fragment) {
        openContent(fragment, true);
    }

    /**
     * popBackStack is asynchronous, so the result is set before the previous fragment comes back.
     * With an empty back stack, nothing pops but the result is still set.
     */
    public void popContent(Object result) {
        popContentResult = result;
        getSupportFragmentManager().popBackStack();
    }

    public Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Order: with neither back stack entries nor a fragment, the default back runs. Otherwise a
     * MoldFragment may consume the press. Then one entry is popped, or the default back runs when
     * the stack is empty.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fl_content);
        if (count < 1 && fragment == null) {
            super.onBackPressed();
            return;
        }

        if (fragment instanceof MoldFragment) {
            if (((MoldFragment) fragment).onBackPressed()) {
                return;
            }
        }

        if (count != 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        boolean returnValue=false;

        try {
            // Hide the keyboard when a touch ends outside the focused EditText
            View view = this.getCurrentFocus();
            returnValue = super.dispatchTouchEvent(event);

            if ( view instanceof EditText ) {

                View focused = this.getCurrentFocus();

                if(focused == null)
                {
                    return returnValue;
                }

                int screenCoords[] = new int[2];
                focused.getLocationOnScreen(screenCoords);
                // Turns raw screen coordinates into the parent's coordinates of the focused view.
                // With left 40, screen x 100 and rawX 90, x = 90 + 40 - 100 = 30, which is below
                // 40, so the touch is outside.
                float x = event.getRawX() + focused.getLeft() - screenCoords[0];
                float y = event.getRawY() + focused.getTop() - screenCoords[1];


                // The keyboard is hidden only on ACTION_UP, so a drag that ends outside the field
                // also counts.
                if (event.getAction() == MotionEvent.ACTION_UP && (x < focused.getLeft() || x >= focused.getRight() || y < focused.getTop() || y > focused.getBottom()) ) {

                    hideSoftKeyboard( this );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the dispatch itself throws, the method returns false.
        return returnValue;
    }

    /**
     * Does nothing when no view has focus or no input manager is available.
     */
    public static void hideSoftKeyboard(final Activity activity)
    {
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * The static helpers cast to MainActivity, so passing any other Activity throws
     * ClassCastException.
     */
    public static void addContent(Activity activity, Fragment fragment) {
        ((MainActivity) activity).addContent(fragment);
    }

    public static void replaceContent(Activity activity,
                                      Fragment fragment) {
        ((MainActivity) activity).replaceContent(fragment);
    }


    public static void popContent(Activity activity, Object result) {

        ((MainActivity) activity).popContent(result);
    }


    public static void putSaveInstance(Activity activity, String key, String value) {
        ((MainActivity) activity).putSaveInstance(key, value);
    }


    public static String getSaveInstance(Activity activity, String key) {
        return ((MainActivity) activity).getSaveInstance(key);
    }

}
