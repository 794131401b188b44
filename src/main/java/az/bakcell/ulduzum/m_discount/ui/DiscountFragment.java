/*
 * Hosts the discount screen: a toolbar that opens the drawer, a home icon, a join-group button
 * that opens DiscountJoinDialog, and two tabs. The tabs come from a FragmentPagerAdapter built on
 * the child fragment manager. Each page is an AllOfferFragment with its own type, and the tab
 * layout takes its titles from the same adapter.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.databinding.DiscountBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.mold.MoldFragment;

public class DiscountFragment extends MoldFragment {

    /**
     * Set in onCreateView and used in onActivityCreated, which runs after it.
     */
    private DiscountBinding binding;

    public static DiscountFragment newInstance() {
        return new DiscountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DiscountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener(v -> MainFragment.openSession(getActivity()));
        binding.setJoinGroupClick(v -> {
            DiscountJoinDialog.show(getActivity());
        });

        // The child fragment manager makes this fragment the owner of the pages, so they live and
        // are removed with it.
        binding.viewPage.setAdapter(new ViewPageAdapter(getActivity(), getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPage);
    }

    /**
     * Position 0 is the campaign list and position 1 is the summary of the user's groups. getCount
     * limits the pager to these two positions, so the null returns are reached only for other
     * positions.
     */
    static class  ViewPageAdapter extends FragmentPagerAdapter {
        private final Activity activity;

        public ViewPageAdapter(Activity activity, @NonNull FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return activity.getString(R.string.discount_all_offer);
                case 1:
                    return activity.getString(R.string.discount_active_group);
            }

            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when it has no fragment for the position yet; the type
            // travels in the arguments that newInstance sets.
            switch (position) {
                case 0:
                    return AllOfferFragment.newInstance(AllOfferFragment.ALL_OFFER);
                case 1:
                    return AllOfferFragment.newInstance(AllOfferFragment.ACTIVE_GROUP);
            }

            return null;
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getPageTitle and getItem.
            return 2;
        }
    }
}
