/*
 * Shows a pager of popup offers fetched from the server and moves on to the main screen after each
 * page's display time. When the list loads, the adapter is set and the fragment schedules itself,
 * as a Runnable, on a main-thread Handler. Selecting a page cancels that post and schedules a new
 * one from the page's own duration. Skip and onStop cancel the timer, and the timer firing opens
 * the main screen. Tapping a page opens the popup detail when its merchant id is "0"; otherwise it
 * fetches the partner list and opens the partner whose id matches.
 */
package az.bakcell.ulduzum.m_popup.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.PopupBinding;
import az.bakcell.ulduzum.databinding.PopupItemBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;
import az.bakcell.ulduzum.models.partner.PartnerInfo;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.models.popup.PopupInfo;
import az.bakcell.ulduzum.models.popup.PopupResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupFragment extends MoldFragment implements Runnable {

    /**
     * Uses the main looper so run() executes on the UI thread. The fragment is the only Runnable
     * posted to it, so removeCallbacks(this) cancels any pending timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupBinding binding;

    public static PopupFragment newInstance() {
        return new PopupFragment();
    }

    /**
     * Does not show the fragment directly. It sets the static open_popup flag on MainActivity,
     * starts a new MainActivity and finishes the current one. A null activity is ignored.
     */
    public static void open(Activity activity) {
        if (activity == null) return;
        MainActivity.open_popup = true;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setProgress(false);
        binding.setSkipClick(v -> {
            // Cancel the pending timer before leaving, so it cannot fire after the user has
            // skipped.
            handler.removeCallbacks(PopupFragment.this);
            MainFragment.open(getActivity(), null);
        });
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page gets its own countdown: the previous post is dropped and a new one
                // starts from the selected item's popup_duration, so a swipe restarts the timing.
                handler.removeCallbacks(PopupFragment.this);
                // The cast relies on the MyPageAdapter set in loadPopupList.
                PopupResult result = ((MyPageAdapter) binding.viewPage.getAdapter()).items.get(position);
                startScrollDuration(result);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        loadPopupList();
    }

    private void loadPopupList() {
        binding.setProgress(true);

        execute(Ulduzum.getApi().getPopupList(makeDefaultData("GET_POPUP_LIST")),
                new NetworkCallback<PopupInfo>() {
                    @Override
                    public void success(PopupInfo resp, boolean fromCache) {
                        binding.setProgress(false);

                        // With no response or no result, the popups are skipped and the main
                        // screen opens.
                        if (resp != null && resp.result != null) {
                            binding.viewPage.setAdapter(new MyPageAdapter(Arrays.asList(resp.result)));
                            // Starts the first countdown without waiting for a page change.
                            startScrollDuration(resp.result);
                        } else {
                            MainFragment.open(getActivity(), null);
                        }

                    }
                });
    }

    /**
     * Schedules run() after popup_duration seconds; for example, "5" gives 5 * 1000 = 5000 ms. A
     * null result, a null duration or any text that is not an integer is caught and keeps the 1000
     * ms default. This method does not remove an earlier post itself.
     */
    public void startScrollDuration(PopupResult result) {
        int duration = 1000;
        try {
            // Int arithmetic, so a value above 2147483 wraps on multiplication; a zero or negative
            // delay runs at once.
            duration = Integer.parseInt(result.popup_duration) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(this, duration);
    }

    @Override
    public void run() {
        // A post that fires after the fragment is detached does nothing, since getActivity() would
        // then be null.
        if (!isAdded()) {
            return;
        }
        MainFragment.open(getActivity(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nothing restarts the timer on a return to this screen, so a new countdown begins only on
        // a page change.
        handler.removeCallbacks(this);
    }

    /**
     * An inner class, so pages can call the fragment's execute, getActivity and getString. Each
     * page is a freshly inflated view that is added to the container and returned as its own key.
     * That is why isViewFromObject compares by identity and destroyItem removes that same view.
     */
    class MyPageAdapter extends PagerAdapter {

        private final List<PopupResult> items;
        private LayoutInflater inflater;

        MyPageAdapter(List<PopupResult> list) {
            this.items = list;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Created lazily from the first container's context and reused for later pages.
            if (inflater == null) {
                inflater = LayoutInflater.from(container.getContext());
            }

            PopupResult result = items.get(position);
            // Inflated without a parent and then added by hand, because a PagerAdapter must add
            // the page view to the container itself.
            PopupItemBinding binding = PopupItemBinding.inflate(inflater, null, false);
            container.addView(binding.getRoot());
            binding.getRoot().setOnClickListener(v -> {
                // Only the exact string "0" opens the detail screen; any other value, null
                // included, goes to the partner lookup.
                if ("0".equals(result.popup_merchantid)) {
                    MainActivity.addContent(getActivity(), PopupDetailFragment.newInstance(items.get(position)));
                } else {
                    loadPartnerList(result);
                }

            });

            Glide.with(PopupFragment.this.getActivity()).load(result.popup_img).into(binding.ivImage);

            return binding.getRoot();
        }

        /**
         * Shows a spinner the user cannot cancel, fetches the merchant list, then opens
         * PartnersInfoFragment for each entry whose id equals the popup's merchant id. If nothing
         * matches, only the dialog is dismissed.
         */
        private void loadPartnerList(PopupResult result) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.please_wait));
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();
            execute("GET_MERCHANT_LIST", Ulduzum.getApi().getPartnerInfo(makeDefaultData("GET_MERCHANT_LIST")),
                    new NetworkCallback<PartnerInfo>() {
                        @Override
                        public void success(PartnerInfo response, boolean fromCache) {
                            dialog.dismiss();
                            if (response != null && response.result == null) {
                                showToast(response);
                            }

                            // Loops over a copy, or over an empty list when the response or its
                            // result is null, so a failed lookup opens nothing. Two entries with
                            // the same id would open two screens.
                            for (PartnerResult item : response != null && response.result != null ?
                                    new ArrayList<>(response.result) : new ArrayList<PartnerResult>()) {
                                if (item.id.equals(result.popup_merchantid)) {
                                    MainActivity.addContent(getActivity(), PartnersInfoFragment.newInstance(item));
                                }
                            }
                        }

                        @Override
                        public void fail(Throwable t) {
                            super.fail(t);
                            // The dialog is dismissed on failure as well, because the user cannot
                            // cancel it.
                            dialog.dismiss();
                        }
                    });
        }

    }
}
