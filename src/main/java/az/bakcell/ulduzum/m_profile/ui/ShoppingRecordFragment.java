/*
 * Shows the user's redemption records for a date range, fetched with getProfileRedemption and
 * listed in a single-column RecyclerView through ShoppingRecordAdapter. The range comes from a
 * Pair left in MainActivity.popContentResult by the period picker, or from the static selectPeriod
 * kept from an earlier pick; with neither, requestRedemption falls back to 30 days back through
 * tomorrow. newInstance clears selectPeriod so a freshly created screen starts on that default,
 * and onActivityCreated clears popContentResult once it has used it.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.ShopinRecordBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.adapter.ShoppingRecordAdapter;
import az.bakcell.ulduzum.m_profile.repository.ShopingRecord;
import az.bakcell.ulduzum.models.redemption.RedemptionInfo;
import az.bakcell.ulduzum.models.redemption.RedemptionResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class ShoppingRecordFragment extends MoldFragment {

    /**
     * Created in onCreateView and needed by onActivityCreated and by the network callback, which
     * both dereference it.
     */
    private ShopinRecordBinding binding;

    public static ShoppingRecordFragment newInstance() {
        // Resets the shared range, so only a new instance made here goes back to the default
        // period.
        selectPeriod = null;
        return new ShoppingRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShopinRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Static, so it outlives this fragment instance and is shared by all of them: when
     * onActivityCreated runs again without a fresh pick, the last chosen range is requested again.
     */
    private static Pair<String, String> selectPeriod;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setOnBackClick(v -> getActivity().onBackPressed());
        // Opens the period picker on top; the Pair it sends back is handled by the branch below.
        binding.setOnCalendarClick(v -> MainFragment.addContent(getActivity(), SelectPeriodFragment.newInstance()));
        binding.setProgress(false);
        MainActivity activity = (MainActivity) getActivity();
        // A fresh Pair result wins and replaces selectPeriod; without one, the stored selectPeriod
        // is reused. Setting popContentResult to null afterwards keeps a later run from applying
        // the same result twice. A null activity falls to the default range.
        if (activity != null && (activity.popContentResult instanceof Pair || selectPeriod != null)) {
            if (activity.popContentResult instanceof Pair) {
                selectPeriod = (Pair<String, String>) activity.popContentResult;
            }
            requestRedemption(selectPeriod.first, selectPeriod.second);
            activity.popContentResult = null;
        } else {
            requestRedemption(null, null);
        }
    }


    /**
     * Each call installs a new adapter, so records from an earlier range vanish while the request
     * is pending.
     */
    private void requestRedemption(String startDate, String endDate) {
        binding.setProgress(true);
        binding.tvMessage.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new ShoppingRecordAdapter((MainActivity) getActivity()));

        // An empty or null end on either side replaces both ends, e.g. a Pair with only a start
        // still yields 30 days back through tomorrow.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            startDate = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() - 2592000000L));
            endDate = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() + 86400000L));
        }

        Map<String, String> map = makeDefaultData("USER_REDEMPTION_LIST");
        map.put("date_start", startDate);
        map.put("date_end", endDate);

        // startDate and endDate are reassigned above, so the anonymous callback cannot capture
        // them; these copies are effectively final.
        String finalDateStart = startDate;
        String finalDateEnd = endDate;
        execute(Ulduzum.getApi().getProfileRedemption(map), new NetworkCallback<RedemptionInfo>() {
            @Override
            public void success(RedemptionInfo response, boolean fromCache) {
                binding.setProgress(false);

                // A null response just stops with the progress off; a response without a result
                // shows its toast. In both cases the list stays empty and tvMessage stays hidden.
                if (response == null || response.result == null) {
                    if (response != null) showToast(response);
                    return;
                }

                ArrayList<ShopingRecord> records = new ArrayList<>();
                Collections.sort(records, (a, b) -> Long.compare(b.getDateTimeInMillis(), a.getDateTimeInMillis()));
                // Sorts ascending by redemption_date parsed with FORMAT_AS_DOTTED_DATE. If either date
                // fails to parse, it falls back to a case-insensitive string comparison.
                Collections.sort(response.result, (item1, item2) -> {
                            try {
                                return Long.compare(RedemptionResult.FORMAT_AS_DOTTED_DATE.get().parse(item1.redemption_date).getTime(),
                                        RedemptionResult.FORMAT_AS_DOTTED_DATE.get().parse(item2.redemption_date).getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return (item1.redemption_date.toLowerCase()).compareToIgnoreCase(item2.redemption_date.toLowerCase());
                        }
                );

                // The header uses the requested range, not the dates found in the records.
                String dateStart = convertDate(finalDateStart);
                String dateEnd = convertDate(finalDateEnd);
                String title = dateStart + " - " + dateEnd;

                for (RedemptionResult item : response.result) {
                    // The first argument is true only for the first item, while records is still
                    // empty; every item carries the same title.
                    records.add(new ShopingRecord(records.isEmpty(), title, item.merchant_name, item.getPrice(), item.getFinalPrice(), item.redemption_date, item));
                }

                if (!records.isEmpty()) {
                    binding.tvMessage.setVisibility(View.GONE);
                    ((ShoppingRecordAdapter) Objects.requireNonNull(binding.recyclerView.getAdapter())).setItems(records);
                } else {
                    // An empty result list shows tvMessage instead.
                    binding.tvMessage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Converts FORMAT_AS_DATE text to FORMAT_AS_SHORT_DOTTED_DATE. On any failure the input is returned
     * unchanged.
     */
    private String convertDate(String d) {
        try {
            Date date = RedemptionResult.FORMAT_AS_DATE.get().parse(d);
            return RedemptionResult.FORMAT_AS_SHORT_DOTTED_DATE.get().format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
}
