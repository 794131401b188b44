package az.bakcell.ulduzum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The host's part of a run, shared by the start command and the job tests: the stub server, a
 * clock that runs, what is on screen, and a screenshot.
 */
public final class Harness {
    private static StubServer server;
    private static ActivityController<MainActivity> main;

    /**
     * Starts the stub server once and points the app's three settings at it. Call it before the
     * application is created (in a @BeforeClass). Retrofit and OkHttp take their Android paths
     * (callbacks on the main thread) only on a VM named Dalvik.
     */
    public static StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ulduzum.portal.url", server.url());
            System.setProperty("ulduzum.rewards.url", server.url());
            System.setProperty("ulduzum.sharing.url", "http://127.0.0.1:" + server.port());
            System.setProperty("java.vm.name", "Dalvik");
            // A spinner tells its listener of a selection on its next layout, as on a device.
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
        }
        return server;
    }

    /**
     * What a new process starts without: the tests of a run share one class loader, so the server's
     * faults and refusal, the singletons that Ulduzum.onCreate and Pref set, Ulduzum's listeners,
     * MainActivity's start flags, MoldFragment's response cache and FileProvider's paths (of the
     * last test's folders) are cleared after each test.
     */
    public static void reset() throws Exception {
        if (server != null) {
            server.faults.clear();
            server.refuse(false);
        }
        MainActivity.open_popup = false;
        MainActivity.open_main = false;
        field(Pref.class, "instance").set(null, null);
        field(Picasso.class, "singleton").set(null, null);
        ((Map<?, ?>) field(MoldFragment.class, "cache").get(null)).clear();
        ((Set<?>) field(Ulduzum.class, "notificationReload").get(null)).clear();
        ((Set<?>) field(Ulduzum.class, "hasNotificationReload").get(null)).clear();
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Stores what the password login stores: the credential with a token from the app's portal
     * call, and the subscriber read from the rewards API.
     */
    public static void signIn(String msisdn, String password) throws Exception {
        Pref.saveUserCredential(new UserCredential(msisdn, password, ""));
        Map<String, String> map = MoldFragment.makeDefaultData("BAKCELLIM_GETTOKEN");
        map.put("password", password);
        Pref.saveUserCredential(new UserCredential(msisdn, password, Ulduzum.getApi().getToken(map).execute().body().result.token));
        Pref.saveVPNUserInfo(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", Collections.singletonMap("phone", msisdn)).execute().body().data);
    }

    /** Starts the app on its main path (MainActivity.open_main), as after a sign-in. */
    public static MainActivity openMain() throws InterruptedException {
        MainActivity.open_main = true;
        MainActivity activity = start(null);
        run(500);
        return activity;
    }

    /** Starts MainActivity with the intent, to be rebuilt by recreate. */
    public static MainActivity start(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    /**
     * Rebuilds the activity that openMain or start started as the system does after a rotation: its state
     * is saved, and its fragments come back through their no-argument constructors.
     */
    public static MainActivity recreate() throws InterruptedException {
        main.recreate();
        run(500);
        return main.get();
    }

    /** Lets the main looper's clock run for ms, while background work gets real time to answer. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(2);
        }
    }

    /** Runs the clock until the condition holds, for at most ten seconds of real time. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return true;
    }

    /** The fragment shown in the activity's content frame. */
    public static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** Draws the view into a PNG file (needs native graphics). */
    public static void screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Writes a picture to the shared Pictures folder and gives it as a content Uri of the manifest's
     * FileProvider, whose stream is a file descriptor, as a gallery's is.
     */
    public static Uri providedPicture(String name, byte[] bytes) throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.bakcell.ulduzum.provider", file);
    }
}
