package az.bakcell.ulduzum;

import static org.junit.Assert.assertTrue;

import android.view.View;

import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: MainActivity shows the splash, then the phone-entry login screen. Run alone
 * (mvn test -Dtest=StartTest) it is the README's start command: it prints the texts on screen
 * and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void serve() throws Exception {
        Harness.server();
    }

    @After
    public void reset() throws Exception {
        Harness.reset();
    }

    @Test
    public void startsAtPhoneLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Harness.content(activity) instanceof SlashscreenFragment);
        Harness.run(1200);
        assertTrue(Harness.content(activity) instanceof IntroLoginLocalFragment);
        View root = activity.getWindow().getDecorView();
        System.out.println("On screen: " + Harness.texts(root));
        Harness.screenshot(root, new File("target/start.png"));
    }
}
