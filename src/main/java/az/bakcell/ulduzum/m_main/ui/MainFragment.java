/*
 * Hosts the app's main screen: a drawer layout with an index pane and a content area whose child
 * fragments are swapped in and out. The static open method sends a stats request, stores launch
 * state on MainActivity and restarts that activity. The static helpers look up the live
 * MainFragment through MainActivity.getContentFragment and forward replace, add, pop and drawer
 * calls to it. Replacing resets the child back stack so the new fragment becomes the root, while
 * adding pushes onto it. onBackPressed checks the drawer first, then the back stack, then the
 * session screen.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_notification.ui.NotificationFragment;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment
        extends MoldFragment
{

    /**
     * Any exception while building or sending the stats request is only printed, so the navigation
     * below still happens, and the request's response is not used. The calling activity is
     * finished once MainActivity has been started.
     */
    public static void open(Activity activity,
                            NotifyLocationResult result)
    {
        // With a null activity nothing is sent and nothing is opened.
        if (activity == null)
        {
            return;
        }

        try
        {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("subscriber_id", Pref.getVPNUserInfo().id);
            maps.put("phone", Pref.getVPNUserInfo().phone);
            maps.put("os", "Android");
            maps.put("type", "open_soft");

            Ulduzum.getVPNApi()
                    .stats(Pref.getLangCode(), maps)
                    .enqueue(new Callback<String>()
                    {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response)
                        {

                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t)
                        {
                        }
                    });
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Both values are stored in static fields before startActivity, so they are already set by
        // the time the new MainActivity is created.
        MainActivity.open_main = true;

        MainActivity.result = result;

        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * When this is non-null, onActivityCreated pushes a NotificationFragment over the content.
     */
    public NotifyLocationResult result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.main, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // This runs only on first creation. After a recreation the child fragment manager restores
        // the index and content fragments itself, and replacing them here would discard them.
        // SELECTED_ITEM is reset so that a fresh session opens on the first tab.
        if (savedInstanceState == null)
        {
            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_index, IndexFragment.newInstance())
                .commit();

            SessionFragment.SELECTED_ITEM = 0;
            replaceContent(SessionFragment.newInstance());
        }

        // This runs on every creation, recreation included, and does nothing unless result is set.
        openNotification();
    }

    private void openNotification()
    {
        if (result == null)
        {
            return;
        }

        // The call goes through the activity's current MainFragment rather than this instance
        // directly. The fragment is pushed onto the back stack, so back returns to what was
        // showing before.
        addContent(getActivity(), NotificationFragment.newInstance());
    }

    public void closeDrawers()
    {
        DrawerLayout drawerLayout = findViewById(R.id.dl_drawable_layout);

        if (drawerLayout != null)
        {
            drawerLayout.closeDrawers();
        }
    }

    public void openDrawer()
    {
        DrawerLayout drawerLayout = findViewById(R.id.dl_drawable_layout);

        if (drawerLayout != null)
        {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * The keyboard is hidden and the drawer closed before the swap. For a replace, the whole back
     * stack is popped synchronously first, so the new fragment becomes the root and back then
     * reaches the empty-stack branch of onBackPressed. For an add, the transaction is recorded so
     * back restores the previous fragment.
     */
    private void openContent(Fragment fragment, boolean isAdd)
    {
        MainActivity.hideSoftKeyboard(getActivity());

        closeDrawers();

        FragmentManager fr = getChildFragmentManager();

        if (!isAdd && fr.getBackStackEntryCount() > 0)
        {
            fr.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction ft = fr.beginTransaction();

        ft.replace(R.id.fl_main_content, fragment);

        if (isAdd)
        {
            ft.addToBackStack(null);
        }

        ft.commit();
    }

    public void replaceContent(Fragment fragment)
    {
        openContent(fragment, false);
    }

    public void addContent(Fragment fragment)
    {
        openContent(fragment, true);
    }

    /**
     * The data is set on the activity before popping, so it is already in place when the previous
     * fragment shows again. popBackStack is asynchronous and has no effect when the stack is
     * empty.
     */
    public void popContent(Object data)
    {
        FragmentActivity activity = getActivity();

        if (activity instanceof MainActivity)
        {
            ((MainActivity)activity).popContentResult = data;
        }

        getChildFragmentManager().popBackStack();
    }

    /**
     * The activity must be a MainActivity, because any other activity makes the cast throw
     * ClassCastException. If its content fragment is not a MainFragment, the call is silently
     * dropped. The other static helpers below follow the same rule.
     */
    public static void addContent(Activity activity, Fragment fragment)
    {
        MainActivity mainActivity = (MainActivity) activity;

        Fragment fr = mainActivity.getContentFragment();

        if (fr instanceof MainFragment)
        {
            ((MainFragment) fr).addContent(fragment);
        }
    }

    public static void replaceContent(Activity activity, Fragment fragment)
    {
        MainActivity mainActivity = (MainActivity) activity;

        Fragment fr = mainActivity.getContentFragment();

        if (fr instanceof MainFragment)
        {
            ((MainFragment) fr).replaceContent(fragment);
        }
    }

    public static void popContent(Activity activity, Object data)
    {
        MainActivity mainActivity = (MainActivity) activity;

        Fragment fr = mainActivity.getContentFragment();

        if (fr instanceof MainFragment)
        {
            ((MainFragment) fr).popContent(data);
        }
    }

    /**
     * Clears the content back stack and shows a new tabbed session screen as its root.
     */
    public static void openSession(Activity activity)
    {
        replaceContent(activity, SessionFragment.newInstance());
    }

    public static void closeDrawers(Activity activity)
    {
        MainActivity mainActivity = (MainActivity) activity;

        Fragment fr = mainActivity.getContentFragment();

        if (fr instanceof MainFragment)
        {
            ((MainFragment) fr).closeDrawers();
        }
    }

    public static void openDrawer(Activity activity)
    {
        MainActivity mainActivity = (MainActivity) activity;

        Fragment fr = mainActivity.getContentFragment();

        if (fr instanceof MainFragment)
        {
            ((MainFragment) fr).openDrawer();
        }
    }

    public Fragment getContentFragment()
    {
        // Returns null when nothing has been placed in the content area yet.
        return getChildFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    /**
     * An open drawer on either side is closed first and consumes the event. With an empty back
     * stack, any root other than SessionFragment is replaced by a new session, and a session root
     * decides for itself. With entries on the stack, the top fragment is popped unless it is a
     * MoldFragment whose own handler returns true. In that case the result comes from the
     * superclass handler, as it also does when the content area is empty.
     */
    @Override
    public boolean onBackPressed()
    {
        DrawerLayout drawerLayout = findViewById(R.id.dl_drawable_layout);

        if (drawerLayout != null
                && (drawerLayout.isDrawerOpen(GravityCompat.START)
                || drawerLayout.isDrawerOpen(GravityCompat.END)))
        {
            closeDrawers();

            return true;
        }

        FragmentManager fr = getChildFragmentManager();

        int count = fr.getBackStackEntryCount();

        if (count < 1)
        {
            Fragment fragment = fr.findFragmentById(R.id.fl_main_content);

            // For example, after replaceContent(TermFragment.newInstance()) the stack is empty and
            // the terms screen is the root, so back goes to a new session instead of falling
            // through.
            if (fragment != null && !(fragment instanceof SessionFragment))
            {
                replaceContent(SessionFragment.newInstance());

                return true;
            }

            else if (fragment instanceof SessionFragment)
            {
                return ((SessionFragment) fragment).onBackPressed();
            }
        }

        else
        {
            Fragment fragment = fr.findFragmentById(R.id.fl_main_content);

            if (!(fragment instanceof MoldFragment)
                        || !((MoldFragment) fragment).onBackPressed())
            {
                fr.popBackStack();
                return true;
            }
        }

        return super.onBackPressed();
    }
}
