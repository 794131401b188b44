/*
 * Robolectric tests of the partner list tab, together with static helpers that PartnersMapTest
 * reuses to sign in, switch tabs and find shown fragments. Sign-in stores the credential through
 * Harness, starts MainActivity, follows the activity that replaces it, taps the popup's button and
 * follows the replacement again. Tests then read the list's texts through Harness.texts, using
 * names() to keep only partner names, and drive the filter spinners, search field and sort buttons
 * between Harness.run waits.
 */
package az.bakcell.ulduzum.m_partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The partner list tab: rows, filters, search and sorting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PartnersTest {

    /**
     * Starts the shared Harness server once for the class.
     */
    @BeforeClass
    public static void serve() throws Exception {
        Harness.server();
    }

    /**
     * Resets shared state after each test so that the next sign-in starts fresh.
     */
    @After
    public void after() throws Exception {
        Harness.reset();
    }

    static MainActivity openTab(int tab) throws Exception {
        return tab(signIn(), tab);
    }

    /** Taps a bottom tab. */
    static MainActivity tab(MainActivity main, int tab) throws Exception {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Clicks the tab's view and then gives the new fragment 500 ms to settle.
        tabs.getTabAt(tab).view.performClick();
        Harness.run(500);
        return main;
    }

    /** Signs the subscriber in as the password login does, starts the app and skips the popup. */
    static MainActivity signIn() throws Exception {
        Harness.signIn("+994551234567", "ulduz123");
        // The first MainActivity is expected to finish within 1.1 s and start another; next
        // returns that replacement.
        MainActivity activity = next(Robolectric.buildActivity(MainActivity.class).setup().get(), 1100);
        // Waits for the popup's button to exist, then taps it, which again finishes the activity
        // and starts a new one.
        assertTrue(Harness.until(() -> activity.findViewById(R.id.cv_log_out) != null));
        activity.findViewById(R.id.cv_log_out).performClick();
        return next(activity, 100);
    }

    /** The MainActivity that the app started in place of the finished one. */
    private static MainActivity next(MainActivity activity, long ms) throws Exception {
        Harness.run(ms);
        // Fails the test if the activity did not finish; Harness.start then builds the activity
        // from the intent it started.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Harness.start(intent);
    }

    /** The last shown fragment of the class, anywhere in the activity's fragment tree. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        T found = null;
        // Walks the fragment tree depth first; a later match replaces an earlier one, and a match
        // nested inside a fragment wins over that fragment, so the deepest and last match is
        // returned, or null if none exists.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) found = inner;
        }
        return found;
    }

    private static RecyclerView list(MainActivity main) throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waits until the adapter has rows, then runs 100 ms more so the rows are laid out before
        // texts are read.
        assertTrue(Harness.until(() -> list.getAdapter().getItemCount() > 0));
        Harness.run(100);
        return list;
    }

    /** The partner names in the list, in order. */
    private static List<String> names(RecyclerView list) throws Exception {
        Harness.run(100);
        List<String> names = new ArrayList<>();
        // Drops texts of one character, such as the letter headers "B" and "№", and discount
        // labels such as "15%"; a partner named by a single character would be dropped too.
        for (String text : Harness.texts(list)) if (text.length() > 1 && !text.endsWith("%")) names.add(text);
        return names;
    }

    @Test
    public void listShowsTopLevelPartnersUnderLetterHeadersAndOpensOne() throws Exception {
        MainActivity main = openTab(1);
        RecyclerView list = list(main);
        // Branches are left out; digits come under "№"; a gift shows no percent.
        assertEquals(Arrays.asList("№", "24 Saat Market", "5%", "B", "Baku Coffee House", "15%", "F", "FitLife",
                "G", "Gəncə Şirniyyat", "12%", "L", "Lalə Gözəllik", "20%", "M", "Moda Style", "10%"), Harness.texts(list));

        View filter = main.findViewById(R.id.ll_filter);
        main.findViewById(R.id.iv_tootlbar_menu).performClick();
        assertEquals(View.VISIBLE, filter.getVisibility());
        Spinner city = main.findViewById(R.id.region_spinner), category = main.findViewById(R.id.category_spinner);
        assertEquals("All", city.getItemAtPosition(0));
        assertEquals("Ganja", city.getItemAtPosition(2));
        assertEquals("All", category.getItemAtPosition(0));
        assertEquals("Restaurants and cafes", category.getItemAtPosition(1));
        // Category 1 keeps the three restaurants and cafes.
        category.setSelection(1);
        Harness.run(100);
        assertEquals(Arrays.asList("24 Saat Market", "Baku Coffee House", "Gəncə Şirniyyat"), names(list));
        // City 2 (Ganja) narrows the category filter further, so the two filters combine rather
        // than replace each other.
        city.setSelection(2);
        Harness.run(100);
        assertEquals(Arrays.asList("Gəncə Şirniyyat"), names(list));
        main.findViewById(R.id.iv_tootlbar_menu).performClick();
        assertEquals(View.GONE, filter.getVisibility());

        // After filtering, the first row leads to the Ganja partner's detail.
        list.getChildAt(0).performClick();
        Harness.run(300);
        PartnersInfoFragment info = shown(main.getSupportFragmentManager(), PartnersInfoFragment.class);
        assertTrue(Harness.texts(info.getView()).contains("Gəncə Şirniyyat"));
    }

    @Test
    public void searchNarrowsByNameOneSecondAfterTyping() throws Exception {
        RecyclerView list = list(openTab(1));
        EditText search = ((View) list.getParent()).findViewById(R.id.et_search);
        // Typing "ba" and then "BAKU" 500 ms later restarts the one-second delay.
        search.setText("ba");
        Harness.run(500);
        search.setText("BAKU");
        Harness.run(800);
        // 800 ms after "BAKU" (1300 ms after "ba") all six names still show, so neither text has
        // been applied yet.
        assertEquals(6, names(list).size());
        Harness.run(200);
        // At 1000 ms after "BAKU" the case-insensitive filter leaves one name.
        assertEquals(Arrays.asList("Baku Coffee House"), names(list));
    }

    @Test
    public void sortsByNameBothWaysAndByDiscountBothWays() throws Exception {
        MainActivity main = openTab(1);
        RecyclerView list = list(main);
        // The first tap on the sort label sorts by name Z to A; the second tap reverses it to A to
        // Z.
        main.findViewById(R.id.tv_sort).performClick();
        assertEquals(Arrays.asList("Moda Style", "Lalə Gözəllik", "Gəncə Şirniyyat", "FitLife", "Baku Coffee House", "24 Saat Market"), names(list));
        main.findViewById(R.id.tv_sort).performClick();
        assertEquals(Arrays.asList("24 Saat Market", "Baku Coffee House", "FitLife", "Gəncə Şirniyyat", "Lalə Gözəllik", "Moda Style"), names(list));
        // A gift counts above any discount.
        main.findViewById(R.id.tv_hight_to_low).performClick();
        // FitLife has a gift, then discounts run 20, 15, 12, 10, 5 percent; the second tap gives
        // the reverse order.
        assertEquals(Arrays.asList("FitLife", "Lalə Gözəllik", "Baku Coffee House", "Gəncə Şirniyyat", "Moda Style", "24 Saat Market"), names(list));
        main.findViewById(R.id.tv_hight_to_low).performClick();
        assertEquals(Arrays.asList("24 Saat Market", "Moda Style", "Gəncə Şirniyyat", "Baku Coffee House", "Lalə Gözəllik", "FitLife"), names(list));
    }
}
