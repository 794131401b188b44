/*
 * Builds the home screen, which starts the carousel and user-info requests together and keeps one
 * shared spinner on until both have answered. The fragment is its own Runnable: the main-thread
 * handler runs it 15 seconds after each page selection to move the carousel one page forward. The
 * get-code button has two outcomes. While daily codes remain, it fetches a new discount code and
 * then reloads user info. When none remain, it sends a one-time notify request. Tapping a carousel
 * page opens either a detail screen or the matching partner, which it finds in a freshly fetched
 * partner list.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.HomeBinding;
import az.bakcell.ulduzum.databinding.HomeSpecialBinding;
import az.bakcell.ulduzum.m_intro.repository.IntroMNP;
import az.bakcell.ulduzum.m_main.repository.HomeSpacialItem;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;
import az.bakcell.ulduzum.models.carusel.Carusel;
import az.bakcell.ulduzum.models.carusel.CaruselList;
import az.bakcell.ulduzum.models.discount.DiscountInfo;
import az.bakcell.ulduzum.models.partner.PartnerInfo;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.models.user_info.UserInfo;
import az.bakcell.ulduzum.models.user_info.UserResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class HomeFragment extends MoldFragment implements Runnable {
    private HomeBinding binding;
    /**
     * Main-looper handler that schedules the carousel step, so run() always touches views on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The two startup requests each keep a flag. Each success or failure sets the shared progress
     * to the other request's flag, so the spinner stays on until both have returned.
     */
    private boolean userProgress = false;
    private boolean caruselProgress = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets a starting state before any request returns. The empty UserResult gives the
        // layout's bindings and the get-code check an object to read instead of nothing.
        binding.setDiscountProgress(false);
        binding.setProgress(false);
        binding.setDiscountCode("");
        binding.setItem(new UserResult());

        String str = getString(R.string.main_special_offer);
        // The string is split on spaces into two bound parts. For a text "A B" the parts are "A "
        // and "B". Words after the second are dropped, and a text with fewer than two words has no
        // second part.
        String[] split = str.split(" ");
        binding.setSpecialOffer(split[0].trim() + " ");
        binding.setSpecialOffer2(split[1].trim());

        loadCaruselList();
        loadUserInfo();

        binding.setGetCodeClick(view -> {
            SubscriberResult info = Pref.getVPNUserInfo();
            // The stored subscriber's operator is compared, ignoring case, with one fixed operator
            // name. With no stored subscriber, the user counts as not national.
            boolean isNational = info != null && "Bakcell".toLowerCase().equals(info.operator.toLowerCase());

            // Any value other than the exact string "0", null included, counts as codes left. This
            // takes the fetch branch.
            if (!"0".equals(binding.getItem().daily_codes_left)) {
                // Clears the flag that the no-codes branch checks, so the notify request can go
                // out again the next time codes run out.
                Pref.resetShowNotify();
                if (isNational) {
                    Dialog.alert()
                            .title(R.string.main_get_code_title)
                            .message(R.string.main_get_code_message)
                            .negative(R.string.btn_cancel, DialogUtil.NOOP)
                            .positive(R.string.btn_continue, () -> {
                                loadDiscountCode();
                            })
                            .show(getActivity())
                    ;
                } else {
                    loadDiscountCode();
                }
            } else {
                // The flag is checked and then set before the request is sent. Repeated taps
                // therefore send the notify request only once until the flag is reset.
                if (Pref.isShowNotify()) return;
                Pref.mnpShowNotify();
                requestMNPSend();
                if (!isNational) {
                    Dialog.alert()
                            .message(getString(R.string.home_get_code_message))
                            .positive(R.string.btn_ok, DialogUtil.NOOP)
                            .show(getActivity())
                    ;
                }
            }
        });

        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // run() never posts itself again. The next step is scheduled here, after any
                // earlier pending step is removed, so the 15 seconds always count from the latest
                // page change, whether it was a swipe or an automatic step.
                handler.removeCallbacks(HomeFragment.this);
                startScrollDuration();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadCaruselList() {
        // Success or failure clears only this flag. Progress stays on while user info is still
        // loading.
        caruselProgress = true;
        // Progress is switched on here, and each callback below hands it to the other request's
        // flag.
        binding.setProgress(true);
        execute("GET_CAROUSEL_LIST", Ulduzum.getApi().getCaruselList(makeDefaultData("GET_CAROUSEL_LIST")),
                new NetworkCallback<Carusel>() {
                    @Override
                    public void success(Carusel data, boolean fromCache) {
                        caruselProgress = false;
                        binding.setProgress(userProgress);

                        if (data != null && data.result != null) {
                            ArrayList<HomeSpacialItem> items = new ArrayList<>();
                            // Each carousel entry becomes one page item that carries only its id,
                            // image and merchant id. The three text fields are left empty.
                            for (CaruselList list : data.result) {
                                items.add(new HomeSpacialItem(list.id, "", "",
                                        "", list.image, list.carousel_merchantid));
                            }

                            // Every successful load installs a new adapter and links the tab
                            // indicator to it before the first automatic step is scheduled.
                            binding.viewPage.setAdapter(new MyPageAdapter(binding.viewPage, items));

                            binding.tabs.setupWithViewPager(binding.viewPage);
                            startScrollDuration();
                        } else {
                            // A null response changes nothing on screen. A response without a
                            // result shows its message as a toast.
                            if (data != null) {
                                showToast(data);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        super.fail(error);
                        caruselProgress = false;
                        binding.setProgress(userProgress);
                    }
                });
    }

    private void loadUserInfo() {
        userProgress = true;
        binding.setProgress(true);
        // Called at startup and again after each new discount code, so the bound daily-code count
        // is refreshed.
        execute(Ulduzum.getApi().getUserInfo(makeDefaultData("USER_INFO")),
                new NetworkCallback<UserInfo>() {
                    @Override
                    public void success(UserInfo info, boolean fromCache) {
                        userProgress = false;
                        binding.setProgress(caruselProgress);
                        try {
                            if (info != null && info.result != null) {
                                binding.setItem(info.result);
                                // A code that was issued earlier and not yet used is put back into
                                // the text view and the binding, so it shows again when the screen
                                // opens.
                                if (!TextUtils.isEmpty(info.result.last_unused_code)) {
                                    binding.tvDiscountCode.setText(info.result.last_unused_code);
                                    binding.setDiscountCode(info.result.last_unused_code);
                                }
                            } else if (info != null) {
                                showToast(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        super.fail(error);
                        userProgress = false;
                        binding.setProgress(caruselProgress);
                    }
                });
    }

    private void requestMNPSend() {
        // The request body is built from the stored subscriber and the stored login. Without a
        // stored subscriber, nothing is sent.
        SubscriberResult subscriber = Pref.getVPNUserInfo();
        UserCredential credential = Pref.getUserCredential();
        if (subscriber == null) return;
        Map body = new HashMap<>();
        body.put("phone", credential.login);
        body.put("full_name", subscriber.name + " " + subscriber.sname);
        body.put("email", subscriber.email);
        body.put("os", "Android");

        execute(Ulduzum.getVPNApi().mnpSend(Pref.getLangCode(), body), new NetworkCallback<IntroMNP>() {
            @Override
            public void success(IntroMNP data, boolean fromCache) {
                // The response can arrive after the fragment has left its activity, and the toast
                // below needs an attached activity.
                if (!isAdded()) return;
                // Only the status string "201" is treated as success and stays silent. Any other
                // status shows the server's message.
                if (data != null && (!"201".equals(data.status))) {
                    Toast.makeText(getActivity(), data.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadDiscountCode() {
        // The shown code is cleared and the progress bar is turned on. Both the success and fail
        // paths undo the progress state, so the bar never stays up after a reply.
        binding.setDiscountProgress(true);
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.setDiscountCode("");

        execute(Ulduzum.getApi().getDiscountCode(makeDefaultData("USER_NEW_DISCOUNT_CODE")),
                new NetworkCallback<DiscountInfo>() {
                    @Override
                    public void success(DiscountInfo data, boolean fromCache) {
                        if (data != null && data.result != null) {
                            binding.tvDiscountCode.setText(data.result.discount_code);
                            binding.setDiscountCode(data.result.discount_code);
                            // After a new code is issued, user info is reloaded so the remaining
                            // daily count on screen matches the server.
                            loadUserInfo();
                        } else if (data != null) {
                            showToast(data);
                        }
                        binding.setDiscountProgress(false);
                        binding.progressBar.setIndeterminate(false);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void fail(Throwable error) {
                        super.fail(error);
                        binding.setDiscountProgress(false);
                        binding.progressBar.setIndeterminate(false);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    public void startScrollDuration() {
        // Schedules this fragment's run() 15000 ms (15 s) from now on the main handler.
        handler.postDelayed(this, 15000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending step goes with the carousel, so the loop stops when the screen is left.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Wraps around at the end. With 4 pages, index 3 goes to 0 and index 1 goes to 2. The
        // adapter cast depends on the step being scheduled only once loadCaruselList has set the
        // adapter.
        int selected = binding.viewPage.getCurrentItem();
        MyPageAdapter adapter = (MyPageAdapter) binding.viewPage.getAdapter();
        if (selected == adapter.items.size() - 1) {
            binding.viewPage.setCurrentItem(0, true);
        } else {
            binding.viewPage.setCurrentItem(selected + 1, true);
        }
    }

    /**
     * Pager adapter in which each page is one inflated view, and that view is also the key object
     * ViewPager stores for the page.
     */
    class MyPageAdapter extends PagerAdapter {
        private final ArrayList<HomeSpacialItem> items;
        private LayoutInflater inflater;
        private ViewPager viewPager;

        MyPageAdapter(ViewPager viewPager, ArrayList<HomeSpacialItem> items) {
            this.items = items;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check that works because instantiateItem returns the page's root view as
            // its key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflater is created once from the container's context and reused for later
            // pages.
            if (inflater == null) {
                inflater = LayoutInflater.from(container.getContext());
            }
            final HomeSpacialItem item = items.get(position);
            // This page-level binding shadows the fragment's binding inside this method.
            HomeSpecialBinding binding = HomeSpecialBinding.inflate(inflater, null, false);
            binding.setItem(item);
            container.addView(binding.getRoot());
            binding.getRoot().setOnClickListener(view -> {

                // A merchant id of "0" opens the carousel detail for this page. Any other id needs
                // the partner list before a partner screen can open.
                if ("0".equals(item.merchantId)) {
                    MainFragment.addContent(getActivity(), CaruselDetailFragment.newInstance(items.get(position)));
                } else {
                    loadPartnerList(item);
                }

            });
            Glide.with(getActivity())
                    .load(item.imageUrl)
                    .into(binding.ivImage);
            return binding.getRoot();
        }

        /**
         * Shows a non-cancelable wait dialog and fetches the whole partner list. It then opens the
         * partner screen for every entry whose id equals the page's merchant id. When nothing
         * matches, nothing opens. The dialog is dismissed on both success and failure.
         */
        private void loadPartnerList(HomeSpacialItem homeSpacialItem) {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.please_wait));
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();
            execute("GET_MERCHANT_LIST", Ulduzum.getApi().getPartnerInfo(makeDefaultData("GET_MERCHANT_LIST")),
                    new NetworkCallback<PartnerInfo>() {
                        @Override
                        public void success(PartnerInfo data, boolean fromCache) {
                            dialog.dismiss();
                            // Shows the server message when the response has no result. The loop
                            // below then finds an empty list.
                            if (data != null && data.result == null) {
                                showToast(data);
                            }
                            ArrayList<PartnerResult> list = new ArrayList<>();
                            if (data != null && data.result != null) {
                                list.addAll(data.result);
                            }
                            for (PartnerResult result : list) {
                                if (result.id.equals(homeSpacialItem.merchantId)) {
                                    MainFragment.addContent(getActivity(), PartnersInfoFragment.newInstance(result));
                                }
                            }
                        }

                        @Override
                        public void fail(Throwable exp) {
                            super.fail(exp);
                            dialog.dismiss();
                        }
                    });
        }

    }

}
