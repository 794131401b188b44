/*
 * Builds the profile screen: the user's name and details, plus five preview lists (cashback,
 * counters, recent redemptions, lottery entries and cross-offers), each cut to three rows. A tap
 * on a section row opens that section's own screen. onActivityCreated sets up the toolbar and
 * click targets, then starts one request for user info and one for each section. Every request
 * adds its key to progressKeys before it starts and removes it in its success callback, so the one
 * progress flag stays on until all pending requests have answered.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.ProfileBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.adapter.CashbackAdapter;
import az.bakcell.ulduzum.m_profile.adapter.CounterAdapter;
import az.bakcell.ulduzum.m_profile.adapter.CrossofersAdapter;
import az.bakcell.ulduzum.m_profile.adapter.LotteryAdapter;
import az.bakcell.ulduzum.m_profile.adapter.ShoppingRecordAdapter;
import az.bakcell.ulduzum.m_profile.repository.Crossoffer;
import az.bakcell.ulduzum.m_profile.repository.Lottery;
import az.bakcell.ulduzum.m_profile.repository.ShopingRecord;
import az.bakcell.ulduzum.models.cashback.CashbackInfo;
import az.bakcell.ulduzum.models.cashback.CashbackResult;
import az.bakcell.ulduzum.models.counter.CounterInfo;
import az.bakcell.ulduzum.models.counter.CounterResult;
import az.bakcell.ulduzum.models.crossoffer.CrossofferInfo;
import az.bakcell.ulduzum.models.crossoffer.CrossofferResult;
import az.bakcell.ulduzum.models.lottery.LotteryInfo;
import az.bakcell.ulduzum.models.lottery.LotteryResult;
import az.bakcell.ulduzum.models.redemption.RedemptionInfo;
import az.bakcell.ulduzum.models.redemption.RedemptionResult;
import az.bakcell.ulduzum.models.user_info.UserInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class ProfileFragment extends MoldFragment {
    private ProfileBinding binding;
    /**
     * Keys of requests that have started and not yet succeeded, using the same strings passed to
     * makeDefaultData. Because this is a set, starting the same request twice before it answers
     * still needs only one success to clear its key.
     */
    private final HashSet<String> progressKeys = new HashSet<>();

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Gives the base fragment the menu icon to use when there is a notification; here it is the
     * same red resource on every call.
     */
    @Override
    protected Drawable getMenuHasNotifyIcon() {
        return getResources().getDrawable(R.drawable.menu_icon_red);
    }

    @Override
    protected Toolbar getToolbar() {
        View v = getView();
        // Before the view is created there is nothing to search, so the base class gets null.
        if (v == null) return null;
        // The search starts inside fl_profile_toolbar, so the toolbar returned is the one in that
        // container, not some other view with the toolbar id.
        return v.findViewById(R.id.fl_profile_toolbar).findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with progress off; each request below turns it on as it registers its key.
        this.binding.setProgress(false);
        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));
        // The name is shown as "First L.", e.g. "anar" and "mammadov" become "Anar M.". An empty
        // name or sname is left out.
        SubscriberResult info = Pref.getVPNUserInfo();
        if (info != null) {
            String name = info.name;
            // Only the first letter is upper-cased and the rest is kept as given, e.g. "aNAR"
            // becomes "ANAR".
            if (!name.isEmpty()) name = String.valueOf(name.charAt(0)).toUpperCase() + name.substring(1);
            String sname = info.sname.isEmpty() ? "" : String.valueOf(info.sname.charAt(0)).toUpperCase() + ".";
            // trim drops the trailing space when sname is empty, e.g. "Anar " + "" gives "Anar".
            binding.tvUserName.setText((name + " " + sname).trim());
        }

        loadUserInfo();

        // Each section row opens its screen on top through MainFragment.addContent with the host
        // activity.
        rFindViewById(R.id.ll_shopping_record).setOnClickListener(v -> {
            addContent(ShoppingRecordFragment.newInstance());
        });

        rFindViewById(R.id.ll_counters).setOnClickListener(v -> {
            addContent(CounterFragment.newInstance());
        });

        rFindViewById(R.id.ll_cashback).setOnClickListener(v -> {
            addContent(CashbackFragment.newInstance());
        });

        rFindViewById(R.id.ll_lottery).setOnClickListener(v -> {
            addContent(LotteryFragment.newInstance());
        });

        rFindViewById(R.id.ll_crossfire).setOnClickListener(v -> {
            addContent(CrossoffersFragment.newInstance());
        });


        // Each request method sets up its own RecyclerView and adapter before it starts, so the
        // callback only has to hand rows to the adapter.
        requestCashback();
        requestCounter();
        requestRedemption();
        requestLottery();
        requestCrossoffer();
    }

    /**
     * Loads the user record and binds response.result as the layout's item. A response without a
     * result shows a toast built from that response. A null response only clears this key's
     * progress.
     */
    private void loadUserInfo() {
        this.progressKeys.add("USER_INFO");
        // The flag is only switched on when it is off, so a request that starts while others are
        // pending leaves it as it is.
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }
        execute("USER_INFO", Ulduzum.getApi().getUserInfo(makeDefaultData("USER_INFO")),
                new NetworkCallback<UserInfo>() {
                    @Override
                    public void success(UserInfo response, boolean fromCache) {
                        // Once the fragment is detached, the answer is dropped before the binding
                        // is touched, and the key stays in progressKeys.
                        if (!isAdded()) {
                            return;
                        }
                        progressKeys.remove("USER_INFO");
                        // For example, with USER_INFO and USER_COUNTER_LIST pending, removing
                        // USER_INFO leaves one key, so progress stays true. When the counter list
                        // answers, the set is empty and progress goes false.
                        binding.setProgress(!progressKeys.isEmpty());
                        if (response != null && response.result != null) {
                            binding.setItem(response.result);
                        } else if (response != null) {
                            showToast(response);
                        }
                    }
                });
    }


    /**
     * Fetches redemptions from 30 days ago up to tomorrow and shows at most the first three as
     * ShopingRecord rows. This card is made visible before the request, unlike the other sections,
     * so its empty message can be shown inside it.
     */
    private void requestRedemption() {
        this.progressKeys.add("USER_REDEMPTION_LIST");
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }
        CardView cvShopping = rFindViewById(R.id.cv_shopping_record);
        cvShopping.setVisibility(View.VISIBLE);
        RecyclerView rvShopping = rFindViewById(R.id.rv_shopping_record);
        rvShopping.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvShopping.setAdapter(new ShoppingRecordAdapter((MainActivity) getActivity()));
        // The long literal 1000L keeps the product in long arithmetic. 30 days is 1000*60*60*24*30
        // = 2,592,000,000 ms, which is above the int maximum of 2,147,483,647. requireNonNull
        // fails fast if FORMAT_AS_DATE.get() yields null.
        String sDate = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get())
                .format(new Date(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 30));
        String fDate = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get())
                .format(new Date(System.currentTimeMillis() + 1000L * 60 * 60 * 24));
        // The default request data gets the date window added. The end is one day ahead, so
        // redemptions made today fall inside the range.
        Map<String, String> map = makeDefaultData("USER_REDEMPTION_LIST");
        map.put("date_start", sDate);
        map.put("date_end", fDate);
        // The empty message stays hidden until an answer says the list is empty.
        binding.tvRedemEmptyMessage.setVisibility(View.GONE);

        execute(Ulduzum.getApi().getProfileRedemption(map), new NetworkCallback<RedemptionInfo>() {
            @Override
            public void success(RedemptionInfo info, boolean fromCache) {
                if (!isAdded()) {
                    return;
                }
                progressKeys.remove("USER_REDEMPTION_LIST");
                binding.setProgress(!progressKeys.isEmpty());
                if (info != null && info.result != null) {
                    ArrayList<ShopingRecord> datas = new ArrayList<>();
                    // The message shows only when the server returned an empty list; any row hides
                    // it again at the check below.
                    binding.tvRedemEmptyMessage.setVisibility(info.result.isEmpty() ? View.VISIBLE : View.GONE);
                    for (RedemptionResult m : info.result) {
                        // The preview is the first three results in server order; the loop stops
                        // before adding a fourth.
                        if (datas.size() == 3) {
                            break;
                        }
                        // The record gets the merchant name, the price and final price each with a
                        // trailing space, the redemption date and the raw result m. The raw result
                        // lets later screens reach every field.
                        datas.add(new ShopingRecord(false, "", m.merchant_name,
                                m.getPrice() + " ", m.getFinalPrice() + " ", m.redemption_date, m));
                    }

                    if (!datas.isEmpty()) {
                        binding.tvRedemEmptyMessage.setVisibility(View.GONE);
                        ((ShoppingRecordAdapter) Objects.requireNonNull(rvShopping.getAdapter())).setItems(datas);
                    }
                } else if (info != null) {
                    showToast(info);
                }
            }
        });
    }

    /**
     * Fetches lottery entries and maps each of the first three to a Lottery from its title and
     * count. The card is shown only when at least one entry arrived, so an empty or missing result
     * leaves it as the layout set it.
     */
    private void requestLottery() {
        this.progressKeys.add("USER_LOTTERY_LIST");
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }
        CardView cvLottery = rFindViewById(R.id.cv_lottery);
        RecyclerView rvLottery = rFindViewById(R.id.rv_lottery);
        rvLottery.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvLottery.setAdapter(new LotteryAdapter());

        // The same key string serves as the request's execute tag, its makeDefaultData type and
        // its progress entry.
        execute("USER_LOTTERY_LIST", Ulduzum.getApi().getProfileLottery(makeDefaultData("USER_LOTTERY_LIST")),
                new NetworkCallback<LotteryInfo>() {
                    @Override
                    public void success(LotteryInfo info, boolean fromCache) {
                        if (!isAdded()) {
                            return;
                        }
                        progressKeys.remove("USER_LOTTERY_LIST");
                        binding.setProgress(!progressKeys.isEmpty());
                        if (info != null && info.result != null) {
                            ArrayList<Lottery> datas = new ArrayList<>();

                            for (LotteryResult m : info.result) {
                                if (datas.size() == 3) {
                                    break;
                                }

                                datas.add(new Lottery(m.title, m.count, ""));
                            }

                            if (!datas.isEmpty()) {
                                cvLottery.setVisibility(View.VISIBLE);
                                ((LotteryAdapter) Objects.requireNonNull(rvLottery.getAdapter())).setItems(datas);
                            }
                        } else if (info != null) {
                            showToast(info);
                        }
                    }
                });
    }

    /**
     * Fetches cross-offers and maps each of the first three to a Crossoffer from its title and
     * description. The card becomes visible only when there is at least one row.
     */
    private void requestCrossoffer() {
        this.progressKeys.add("USER_CROSSEFFER_LIST");
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }
        CardView cvCrossfire = rFindViewById(R.id.cv_crossfire);
        RecyclerView rvCrossfire = rFindViewById(R.id.rv_crossfire);
        rvCrossfire.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvCrossfire.setAdapter(new CrossofersAdapter());

        // USER_CROSSEFFER_LIST is used as spelled for the execute tag, the request data and the
        // progress entry, so all three must stay the same string.
        execute("USER_CROSSEFFER_LIST", Ulduzum.getApi().getProfileCrossoffer(makeDefaultData("USER_CROSSEFFER_LIST")),
                new NetworkCallback<CrossofferInfo>() {
                    @Override
                    public void success(CrossofferInfo response, boolean fromCache) {
                        if (!isAdded()) {
                            return;
                        }
                        progressKeys.remove("USER_CROSSEFFER_LIST");
                        binding.setProgress(!progressKeys.isEmpty());
                        if (response != null && response.result != null) {
                            ArrayList<Crossoffer> datas = new ArrayList<>();

                            for (CrossofferResult m : response.result) {
                                if (datas.size() == 3) {
                                    break;
                                }

                                datas.add(new Crossoffer(m.title, m.desc));
                            }

                            if (!datas.isEmpty()) {
                                cvCrossfire.setVisibility(View.VISIBLE);
                                ((CrossofersAdapter) Objects.requireNonNull(rvCrossfire.getAdapter())).setItems(datas);
                            }
                        } else if (response != null) {
                            showToast(response);
                        }
                    }
                });
    }

    /**
     * Fetches counters and passes the first three CounterResult objects to the adapter unchanged.
     * The card becomes visible only when there is at least one.
     */
    private void requestCounter() {
        this.progressKeys.add("USER_COUNTER_LIST");
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }
        CardView cvCounter = rFindViewById(R.id.cv_counters);
        RecyclerView rvCounter = rFindViewById(R.id.rv_counter);
        rvCounter.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvCounter.setAdapter(new CounterAdapter());

        execute("USER_COUNTER_LIST", Ulduzum.getApi().userCounterList(makeDefaultData("USER_COUNTER_LIST")),
                new NetworkCallback<CounterInfo>() {
                    @Override
                    public void success(CounterInfo response, boolean fromCache) {
                        if (!isAdded()) {
                            return;
                        }
                        progressKeys.remove("USER_COUNTER_LIST");
                        binding.setProgress(!progressKeys.isEmpty());
                        if (response != null && response.result != null) {
                            ArrayList<CounterResult> datas = new ArrayList<>();

                            for (CounterResult m : response.result) {
                                if (datas.size() == 3) {
                                    break;
                                }

                                datas.add(m);
                            }

                            if (!datas.isEmpty()) {
                                cvCounter.setVisibility(View.VISIBLE);
                                ((CounterAdapter) Objects.requireNonNull(rvCounter.getAdapter())).setItems(datas);
                            }
                        } else if (response != null) {
                            showToast(response);
                        }
                    }
                });
    }


    /**
     * Fetches cashback entries and passes the first three CashbackResult objects to the adapter
     * unchanged. The card becomes visible only when there is at least one.
     */
    private void requestCashback() {
        this.progressKeys.add("USER_CASHBACK_LIST");
        if (!binding.getProgress()) {
            binding.setProgress(true);
        }

        CardView cvCashback = rFindViewById(R.id.cv_cashback);
        RecyclerView rvCashback = rFindViewById(R.id.rv_cashback);
        rvCashback.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvCashback.setAdapter(new CashbackAdapter());
        execute("USER_CASHBACK_LIST", Ulduzum.getApi().userCashbackList(makeDefaultData("USER_CASHBACK_LIST")),
                new NetworkCallback<CashbackInfo>() {
                    @Override
                    public void success(CashbackInfo response, boolean fromCache) {
                        if (!isAdded()) {
                            return;
                        }
                        progressKeys.remove("USER_CASHBACK_LIST");
                        binding.setProgress(!progressKeys.isEmpty());
                        if (response != null && response.result != null) {
                            ArrayList<CashbackResult> datas = new ArrayList<>();

                            for (CashbackResult m : response.result) {
                                if (datas.size() == 3) {
                                    break;
                                }

                                datas.add(m);
                            }

                            if (!datas.isEmpty()) {
                                cvCashback.setVisibility(View.VISIBLE);
                                ((CashbackAdapter) Objects.requireNonNull(rvCashback.getAdapter())).setItems(datas);
                            }
                        } else if (response != null) {
                            showToast(response);
                        }
                    }
                });
    }

    /**
     * Opens the given screen through MainFragment using this fragment's activity, which is null
     * once the fragment is detached.
     */
    private void addContent(MoldFragment fragment) {
        MainFragment.addContent(getActivity(), fragment);
    }
}
