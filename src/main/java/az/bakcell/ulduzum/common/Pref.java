/*
 * Keeps the app's settings in one private SharedPreferences file, through a lazily created shared
 * instance. Every value is stored as a string: objects and lists as Gson JSON, read ids as
 * comma-joined text, and flags as marker strings. The clearing methods write an empty string, and
 * the readers treat empty and missing the same way. The static helpers all go through getInstance,
 * which needs Ulduzum's base context to be available on first use.
 */
package az.bakcell.ulduzum.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.models.intro.CityResult;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Pref {
    private static final String LANG_CODE = "lang-code";
    public static final String LANG_AZ = "az";
    public static final String LANG_RU = "ru";
    public static final String LANG_EN = "en";
    private static final String VPN_CITY = "vpn-city";
    private static final String USER_CREDENTIAL = "user_credential";
    private static final String NOTIFICATION_READED = "notification-readed";
    private static final String LOCATION_PUSH = "location-push";
    private static final String NOTIFY_LOCATION = "notify_location";
    /**
     * Set once by getInstance; the public constructor can still create other instances that read
     * and write the same file.
     */
    private static Pref instance;
    private final SharedPreferences pref;
    private static final String NEW_NOTIFICATION_COME = "new-regular-notification-come";
    private static final String VPN_USER_INFO = "vpn-user-info";


    /**
     * Used only to guard the first creation of instance.
     */
    private static final Object LOCK = new Object();

    public Pref(Context context) {
        // All keys live in this file, so renaming it would leave every stored value unreachable.
        this.pref = context.getSharedPreferences("ulduzum_app_pref_v2", Context.MODE_PRIVATE);
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static Pref getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new Pref(Ulduzum.getMyBaseContext());
                }
            }
        }
        return instance;
    }

    public static void setNewNotification() {
        getInstance().save(NEW_NOTIFICATION_COME, "come");
    }

    /**
     * The flag can be read only once: it is cleared after reading, so a second call returns false
     * until setNewNotification is called again.
     */
    public static boolean getNewNotification() {
        boolean state = getInstance().load(NEW_NOTIFICATION_COME) != null ?
                getInstance().load(NEW_NOTIFICATION_COME).equals("come") : false;
        getInstance().save(NEW_NOTIFICATION_COME, "");
        return state;
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so an immediate load
     * already sees the new value.
     */
    public void save(String key, String value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value).apply();
    }

    public String load(String key) {
        return pref.getString(key, null);
    }

    /**
     * Returns a new mutable list. split drops trailing empty pieces, so the stored "3,7," gives
     * [3, 7].
     */
    public List<String> getNotificationReadedIds() {
        String joined = load(NOTIFICATION_READED);
        if (TextUtils.isEmpty(joined)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    /**
     * Adds the id and a trailing comma without checking for duplicates. Example: stored "3," plus
     * id 7 gives "3,7,", and saving 7 again gives "3,7,7,".
     */
    public void saveNotificationId(String id) {
        List<String> ids = getNotificationReadedIds();
        ids.add(id);

        StringBuilder sb = new StringBuilder();
        for (String storedId : ids) {
            sb.append(storedId).append(",");
        }
        save(NOTIFICATION_READED, sb.toString());
    }

    public static void clearNotificationReaded() {
        getInstance().save(NOTIFICATION_READED, "");
    }

    /**
     * Each id has its own key, "location-push:<id>". The method returns 0 when nothing is stored,
     * which callers can read as never pushed.
     */
    public long getLastPushLocation(String id) {
        String millis = load(LOCATION_PUSH + ":" + id);
        if (TextUtils.isEmpty(millis)) {
            return 0;
        } else {
            return Long.parseLong(millis);
        }
    }

    /**
     * Stores the current epoch milliseconds, which getLastPushLocation reads back for the same id.
     */
    public void saveLastPushLocation(String id) {
        save(LOCATION_PUSH + ":" + id, String.valueOf(System.currentTimeMillis()));
    }

    //PUSH TOKEN

    public static String getPushToken() {
        // Never returns null; a missing token comes back as "".
        String pushToken = getInstance().load("firebase");
        return TextUtils.isEmpty(pushToken) ? "" : pushToken;
    }

    public static void savePushToken(String token) {
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        getInstance().save("firebase", token);
    }

    //PUSH TOKEN

    public static void saveNotifyLocation(List<NotifyLocationResult> list) {
        // Gson writes a null list as the text "null", which getNotifyLocation then parses back to
        // null instead of an empty list.
        getInstance().save(NOTIFY_LOCATION, new Gson().toJson(list));
    }

    public static List<NotifyLocationResult> getNotifyLocation() {
        String json = getInstance().load(NOTIFY_LOCATION);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the element type that erasure would lose, so
            // Gson builds NotifyLocationResult objects instead of maps.
            Type type = new TypeToken<List<NotifyLocationResult>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
    }

    public static void mnpShowNotify() {
        getInstance().save("show_notify_mnp", "1");
    }

    public static void resetShowNotify() {
        getInstance().save("show_notify_mnp", "0");
    }

    public static Boolean isShowNotify() {
        // Only "1" counts as shown; a missing key or "0" gives false.
        return "1".equals(getInstance().load("show_notify_mnp"));
    }


    public static void saveLangCode(String code) {
        getInstance().save(LANG_CODE, code);
    }

    /**
     * A saved code wins. Otherwise the device language is used if it is az, ru or en, and az is
     * used in every other case. Example: with nothing saved, a "de" locale returns "az".
     */
    public static String getLangCode() {
        String lang = getInstance().load(LANG_CODE);
        if (TextUtils.isEmpty(lang)) {
            Locale loc = LocaleHelper.getLocale();
            String code = loc.getLanguage();

            List<String> codes = Arrays.asList(LANG_AZ, LANG_RU, LANG_EN);

            if (codes.contains(code)) {
                return loc.getLanguage();
            } else {
                return LANG_AZ;
            }
        } else {
            return lang;
        }
    }

    /**
     * A null city is stored as "", so getVPNCity returns null for it.
     */
    public static void saveVPNCity(CityResult item) {
        String json;
        if (item == null) {
            json = "";
        } else {
            json = new Gson().toJson(item);
        }

        getInstance().save(VPN_CITY, json);
    }

    public static CityResult getVPNCity() {
        String json = getInstance().load(VPN_CITY);
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return new Gson().fromJson(json, CityResult.class);
        }
    }

    /**
     * Works the same way as saveVPNCity: null is stored as "" and read back as null.
     */
    public static void saveVPNUserInfo(SubscriberResult item) {
        String json;
        if (item == null) {
            json = "";
        } else {
            json = new Gson().toJson(item);
        }

        getInstance().save(VPN_USER_INFO, json);
    }

    public static SubscriberResult getVPNUserInfo() {
        String json = getInstance().load(VPN_USER_INFO);
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return new Gson().fromJson(json, SubscriberResult.class);
        }
    }

    public static void saveUserCredential(UserCredential credential) {
        getInstance().save(USER_CREDENTIAL, new Gson().toJson(credential));
    }

    /**
     * Throws when no credential was ever saved; getToken and isAuth check for this without
     * throwing.
     */
    public static UserCredential getUserCredential() {
        String json = getInstance().load(USER_CREDENTIAL);

        if (TextUtils.isEmpty(json)) {
            throw new RuntimeException("user credential is null");
        } else {
            return new Gson().fromJson(json, UserCredential.class);
        }
    }

    public static String getToken() {
        String json = getInstance().load(USER_CREDENTIAL);
        if (TextUtils.isEmpty(json)) {
            return "";
        } else {
            return new Gson().fromJson(json, UserCredential.class).token;
        }
    }

    /**
     * Authenticated only when a stored credential exists and has a non-empty token.
     */
    public static boolean isAuth() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the read ids and the MNP flag, then leaves a credential built from empty strings, so
     * getUserCredential no longer throws. Language, push token, VPN city and user info are left as
     * they are.
     */
    public static void logout() {
        clearNotificationReaded();
        saveUserCredential(null);
        resetShowNotify();
        saveUserCredential(new UserCredential("", "", ""));
    }

}
