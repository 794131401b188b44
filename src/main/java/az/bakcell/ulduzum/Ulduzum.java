/*
 * Application class that wires up process-wide services. attachBaseContext records the framework
 * context and installs a locale-wrapped one. onCreate then stores the singleton and starts
 * reporting, Firebase and the dialog library. It builds one OkHttp client with an extra
 * certificate check and shares it between two Retrofit services and Picasso, starts the scheduler
 * and, from Android 8.0, creates two notification channels. The static getters read fields set in
 * onCreate, so they work only after it runs, and two static callback sets carry reload hooks.
 */
package az.bakcell.ulduzum;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import az.bakcell.ulduzum.common.LocaleHelper;
import az.bakcell.ulduzum.service.schedule.Scheduler;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import uz.mold.dialog.DialogApi;

public class Ulduzum extends Application {
    public interface ReloadContent {
        void reload();
    }

    /**
     * This is the context passed to attachBaseContext before wrapping, not the one returned by
     * LocaleHelper.setLocale.
     */
    public static Context mBaseContext;
    private static Ulduzum instance;
    private PortalApi api;
    private VPNApi vpnApi;

    /**
     * Hash sets keep each listener once by equals/hashCode and hold it strongly until removed, so
     * a screen that registers must call the matching remove or it stays reachable. Access from
     * several threads is not guarded.
     */
    private static Set<ReloadContent> notificationReload = new HashSet<>();

    private static Set<ReloadContent> hasNotificationReload = new HashSet<>();

    public static Ulduzum getInstance() {
        return instance;
    }

    public static Context getMyBaseContext() {
        return mBaseContext;
    }

    /**
     * instance is assigned in onCreate, so calling this or getVPNApi before then throws
     * NullPointerException.
     */
    public static PortalApi getApi() {
        return getInstance().api;
    }

    public static VPNApi getVPNApi() {
        return getInstance().vpnApi;
    }

    public static void addNotificationReload(ReloadContent reloadContent) {
        notificationReload.add(reloadContent);
    }

    public static void removeNotificationReload(ReloadContent reloadContent) {
        notificationReload.remove(reloadContent);
    }

    /**
     * Each callback runs in its own try, so one that throws is printed and the rest still run, in
     * no defined order. The loop's iterator sits outside the try, so a callback that adds or
     * removes a listener mid-loop raises a ConcurrentModificationException that reaches the
     * caller.
     */
    public static void invokeNotification() {

        for (ReloadContent content : notificationReload)
            try {
                content.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public static void addHasNotificationReload(ReloadContent reloadContent) {
        hasNotificationReload.add(reloadContent);
    }

    public static void removeHasNotificationReload(ReloadContent reloadContent) {
        hasNotificationReload.remove(reloadContent);
    }

    public static void invokeHasNotify() {

        for (ReloadContent content : hasNotificationReload)
            try {
                content.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void attachBaseContext(Context base) {
        mBaseContext = base;
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppCenter.setLogLevel(Log.VERBOSE);
        AppCenter.start(this, "APP_CENTER_SECRET_PLACEHOLDER", Analytics.class, Crashes.class);
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        DialogApi.init(this);
        // One client serves both Retrofit services and Picasso, so all share its TLS setup,
        // connect timeout and connection pool.
        OkHttpClient client = httpClientBuilder().build();
        // The base URL comes from a system property with a fallback, and Retrofit rejects a base
        // URL whose path does not end in '/'. Converters are tried in order: scalars claims String
        // and primitive types, and everything else goes to Gson.
        Retrofit apiRetrofit =
                new Retrofit.Builder()
                        .baseUrl(System.getProperty("ulduzum.portal.url", "https://portal.portalhost.example"))
                        .client(client)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        Retrofit vpnRetrofit =
                new Retrofit.Builder()
                        .baseUrl(System.getProperty("ulduzum.rewards.url", "https://rewards-api.operator.example"))
                        .client(client)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        api = apiRetrofit.create(PortalApi.class);
        vpnApi = vpnRetrofit.create(VPNApi.class);
        OkHttp3Downloader downloader = new OkHttp3Downloader(client);
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.downloader(downloader);
        // Picasso allows the singleton to be set once and throws IllegalStateException if one
        // already exists, so this must run before any code asks for the default instance.
        Picasso.setSingletonInstance(builder.build());
        Scheduler.start(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getInstance().createGeofencingChannel(this);
            getInstance().createNotifyChannel(this);
        }
    }

    /**
     * Returns a builder with a TLS socket factory whose trust manager runs extra checks before the
     * platform's default one, plus a 30-second connect timeout. If any step throws, the error is
     * printed and a bare builder is returned, which keeps OkHttp's default TLS handling and
     * 10-second connect timeout.
     */
    private OkHttpClient.Builder httpClientBuilder() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The first manager from the default factory is cast to X509TrustManager; a failed
            // cast lands in the catch and yields the bare builder.
            final X509TrustManager systemTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            // Checks run in order and the first failure ends the handshake. An
                            // empty chain or authType throws IllegalArgumentException. An authType
                            // outside the four names below throws CertificateException (compared
                            // ignoring case, so ecdhe_rsa passes and DHE_RSA fails). Next,
                            // chain[0] must be within its validity dates, and only then does the
                            // system manager judge the whole chain.
                            if (chain == null || chain.length == 0)
                                throw new IllegalArgumentException("Certificate is null or empty");

                            if (authType == null || authType.length() == 0) {
                                throw new IllegalArgumentException("Authtype is null or empty");
                            }

                            if (!authType.equalsIgnoreCase("ECDHE_RSA") &&
                                    !authType.equalsIgnoreCase("ECDHE_ECDSA") &&
                                    !authType.equalsIgnoreCase("RSA") &&
                                    !authType.equalsIgnoreCase("ECDSA")) {
                                throw new CertificateException("Certificate is not trust");
                            }

                            try {
                                chain[0].checkValidity();
                            } catch (Exception e) {
                                throw new CertificateException("Certificate is not valid or trusted");
                            }

                            // The chain must also be trusted by the system CA store
                            systemTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // This replaces the default socket factory for every HttpsURLConnection in the
            // process, not only for OkHttp.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Passing the same manager used in sslContext keeps OkHttp's chain cleaning consistent with
            // the handshake.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new OkHttpClient.Builder();
    }

    public String createGeofencingChannel(Context context) {
        // Channel and group share this id, and an existing channel is reused. Re-creating a
        // channel that already exists changes little beyond its name and description, so
        // IMPORTANCE_NONE and the lockscreen setting apply when it is first created. Returns an
        // empty string when no manager is available.
        String channelId = "1";
        String channelName = "Geofencing";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null)
            return "";

        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null)
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);

        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setGroup(channelId);

        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(channelId, "Background service"));
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    public String createNotifyChannel(Context context) {
        String channelId = "2";
        // The name is rebuilt from the current string resource and set on an existing channel too,
        // so a changed app language renames it at the next start; vibration, lights and high
        // importance apply only on first creation.
        String channelName = "PUSH-" + getString(R.string.main_notification);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null)
            return "";

        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null)
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setName(channelName);

        // Values alternate off and on durations in milliseconds, starting with off: a 500 ms
        // pause, then 500 ms of vibration.
        channel.setVibrationPattern(new long[]{500, 500});
        channel.setLightColor(Color.BLUE);
        channel.canShowBadge();
        channel.enableLights(true);

        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setGroup(channelId);

        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(channelId, getString(R.string.main_notification)));
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

}
