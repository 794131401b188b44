/*
 * Shows the tabbed session screen: a bottom TabLayout with four icon tabs, a toolbar, and a
 * content area holding the fragment for the current tab. The static SELECTED_ITEM carries the
 * chosen index across instances. onActivityCreated loads that tab's fragment, builds the tabs and
 * then selects the saved one. The tab listener restyles the toolbar and swaps content through
 * replaceContent when the index changes. Tab icons are state-list drawables built from the
 * original resource and a grey-tinted bitmap copy of it. Back on any tab but the first jumps to
 * the first tab.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.m_partners.ui.PartnersFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersMapFragment;
import az.bakcell.ulduzum.m_profile.ui.ProfileFragment;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.android.material.tabs.TabLayout;

public class SessionFragment
        extends MoldFragment
{

    /**
     * Index of the current tab, 0 to 3, shared by every instance and reset to 0 by MainFragment on
     * its first creation. It decides which fragment is loaded and which menu icon is used.
     */
    public static int SELECTED_ITEM = 0;

    /**
     * Holds one icon per tab, in tab order. The array's length sets how many tabs are added, and
     * its indexes must line up with the cases in getFragments.
     */
    private int[] mTabIconsSelected = {
            R.drawable.home,
            R.drawable.partners,
            R.drawable.compass,
            R.drawable.profile,
    };

    public static SessionFragment newInstance()
    {
        return new SessionFragment();
    }

    @Override
    protected Toolbar getToolbar()
    {
        View v = getView();

        if (v != null)
        {
            // The toolbar is looked up inside the session's own toolbar container, so this nested
            // toolbar is returned rather than another view with the same id. Without a view, the
            // superclass decides.
            return v.findViewById(R.id.fl_session_toolbar).findViewById(R.id.toolbar);
        }

        return super.getToolbar();
    }

    @Override
    protected Drawable getMenuHasNotifyIcon()
    {
        Drawable menuIcon;
        // Tabs 0 and 3 use the red menu icon, and the other tabs use the superclass's choice.
        if (SELECTED_ITEM == 0 || SELECTED_ITEM == 3) {
            menuIcon = getResources().getDrawable(R.drawable.menu_icon_red);
        } else {
            menuIcon = super.getMenuHasNotifyIcon();
        }
        return menuIcon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.session, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        ViewGroup toolbarHolder = rFindViewById(R.id.fl_toolbar);

        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> MainFragment.openDrawer(getActivity()));

        // Content for the saved tab is loaded before the tabs exist, so coming back to the session
        // reopens the last tab: for example, the map fragment when SELECTED_ITEM is 2.
        replaceContent(getFragments(SELECTED_ITEM));


        Ulduzum.invokeHasNotify();

        TabLayout tabLayout = rFindViewById(R.id.bottom_tab_layout);

        for (int i = 0; i < mTabIconsSelected.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }

        // The listener is registered after the tabs are added, so adding them does not trigger it.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                    // Tabs 1 and 2 show the menu icon, the partners title and the accent
                    // background. Tab 3 hides the toolbar entirely. Tab 0 keeps an untitled
                    // toolbar on a transparent background.
                    int position = tab.getPosition();
                    if (position != 1 && position != 2) {
                        if (position != 3) {
                            getToolbarMenu().setVisibility(View.GONE);
                            toolbar.setVisibility(View.VISIBLE);
                            toolbar.setTitle("");
                            toolbarHolder.setBackgroundResource(R.color.color_transparent);
                        } else {
                            getToolbarMenu().setVisibility(View.GONE);
                            toolbar.setVisibility(View.GONE);
                            toolbarHolder.setBackgroundResource(R.color.color_transparent);
                        }
                    } else {
                        getToolbarMenu().setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.main_partners));
                        toolbarHolder.setBackgroundResource(R.color.colorAccent);
                    }

                // Styling runs on every selection, but content is swapped only when the index
                // changes. So when the select() call at the end of onActivityCreated picks the tab
                // whose content is already loaded, nothing is reloaded. SELECTED_ITEM is updated
                // before invokeHasNotify, so anything run from it that reads the index, such as
                // getMenuHasNotifyIcon, sees the new tab.
                if (SELECTED_ITEM != tab.getPosition())
                {
                    replaceContent(getFragments(tab.getPosition()));

                    SELECTED_ITEM = tab.getPosition();
                    Ulduzum.invokeHasNotify();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        // Marks the saved tab in the bar so that it matches the content already loaded.
        tabLayout.getTabAt(SELECTED_ITEM).select();
    }

    public ImageView getToolbarMenu(){
        return rFindViewById(R.id.iv_tootlbar_menu);
    }

    /**
     * Builds a new fragment for a tab index. Any index outside 0 to 3 gives an empty plain
     * Fragment.
     */
    private Fragment getFragments(int tabAt)
    {
        switch (tabAt)
        {
            case 0:
                return HomeFragment.newInstance();

            case 1:
                return PartnersFragment.newInstance();

            case 2:
                return PartnersMapFragment.newInstance();

            case 3:
                return ProfileFragment.newInstance();

            default:
                return new Fragment();
        }
    }

    private View getTabView(int position)
    {
        // The view is inflated without a parent because TabLayout attaches the custom view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item_bottom, null, false);

        ImageView icon = view.findViewById(R.id.tab_icon);
        // The same resource is passed for both states, so the selected tab shows the icon as drawn
        // and the others show its grey copy.
        icon.setImageDrawable(setDrawableSelector(getActivity(),mTabIconsSelected[position],mTabIconsSelected[position]));

        return view;
    }

    /**
     * Works like MainFragment's content switching, but on the session's own child manager and
     * content area. A replace synchronously clears the stack so the new tab fragment is the root,
     * and an add records the transaction for back.
     */
    private void openContent(Fragment fragment, boolean isAdd)
    {
        if (!isAdd)
        {
            getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        ft.replace(R.id.fl_session_content, fragment);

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
     * Draws the drawable onto an ARGB_8888 bitmap of its intrinsic size, so it can be drawn again
     * through a Paint that carries a colour filter. Returns null if the bitmap cannot be
     * allocated.
     */
    private static Bitmap svgToBitmap(Drawable drawable) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    // Selected state shows the original icon, the normal state a grey-tinted copy
    public static Drawable setDrawableSelector(Context context, int normal, int selected) {
        Drawable myDrawable = ContextCompat.getDrawable(context, normal);
        Drawable mySelectedDrawable = ContextCompat.getDrawable(context, selected);

        Bitmap bitmap = svgToBitmap(myDrawable);

        Bitmap newBitmap = Bitmap.createBitmap(myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        // SRC_ATOP paints the grey only over pixels the icon already covers, so the transparent
        // areas and alpha of the icon are kept.
        ColorFilter filter = new PorterDuffColorFilter(Color.parseColor("#A2A2A2"), PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), newBitmap);

        // Order matters here. A StateListDrawable uses the first matching entry, and a selected
        // tab is also enabled, so the selected state must be added before the enabled one.
        StateListDrawable res = new StateListDrawable();
        res.addState(new int[]{android.R.attr.state_selected}, mySelectedDrawable);
        res.addState(new int[]{android.R.attr.state_enabled}, drawable);
        return res;
    }


    /**
     * If any fragment other than HomeFragment is showing, selecting tab 0 hands the switch to the
     * tab listener and the event is consumed. On the home fragment, or if the tab lookup throws,
     * the superclass handler decides.
     */
    @Override
    public boolean onBackPressed()
    {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_session_content);

        try
        {
            if (!(fragment instanceof HomeFragment))
            {
                ((TabLayout) rFindViewById(R.id.bottom_tab_layout)).getTabAt(0).select();

                return true;
            }

        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        return super.onBackPressed();
    }
}
