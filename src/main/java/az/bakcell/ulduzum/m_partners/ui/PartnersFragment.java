/*
 * Shows the partner list with text search, two sort toggles and city and category filters.
 * Filtering and sorting are left to PartnerAdapter, which this fragment feeds with items and
 * criteria. onActivityCreated wires the toolbar filter toggle, the sort buttons and a debounced
 * search field, then starts three independent requests. Partners fill the adapter, while cities
 * and categories each build a spinner whose choice is forwarded to the adapter. searchText is
 * static, so a query typed earlier is restored when the view is rebuilt, and newInstance clears
 * it.
 */
package az.bakcell.ulduzum.m_partners.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.PartnersBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_main.ui.SessionFragment;
import az.bakcell.ulduzum.m_partners.adapter.PartnerAdapter;
import az.bakcell.ulduzum.m_partners.repository.Partner;
import az.bakcell.ulduzum.models.category.CategoryInfo;
import az.bakcell.ulduzum.models.category.CategoryResult;
import az.bakcell.ulduzum.models.city.CityInfo;
import az.bakcell.ulduzum.models.city.CityResult;
import az.bakcell.ulduzum.models.partner.PartnerInfo;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class PartnersFragment extends MoldFragment {

    /**
     * Static state is shared by all instances of this fragment. It holds the last query that was
     * sent to the adapter.
     */
    public static String searchText = "";
    private PartnersBinding binding;

    public static PartnersFragment newInstance() {
        searchText = "";
        return new PartnersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PartnersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner is hidden until loadPartnerList starts its request.
        binding.setProgress(false);
        View llFilter = getView().findViewById(R.id.ll_filter);
        View vFilter = getView().findViewById(R.id.v_filter);

        // The toolbar belongs to the enclosing screen, reached through MainActivity, then
        // MainFragment, then SessionFragment. Any other host fails with a ClassCastException.
        SessionFragment sessionFragment = (SessionFragment) ((MainFragment) ((MainActivity) getActivity()).getContentFragment()).getContentFragment();
        ImageView ivFilter = sessionFragment.getToolbarMenu();
        ivFilter.setImageResource(R.drawable.filter);
        // The filter panel and v_filter are shown and hidden together. The toolbar icon switches
        // between filter and close to match.
        ivFilter.setOnClickListener(v -> {
            if (llFilter.getVisibility() == View.VISIBLE) {
                ivFilter.setImageResource(R.drawable.filter);
                llFilter.setVisibility(View.GONE);
                vFilter.setVisibility(View.GONE);
            } else {
                ivFilter.setImageResource(R.drawable.close);
                llFilter.setVisibility(View.VISIBLE);
                vFilter.setVisibility(View.VISIBLE);
            }
        });
        // The tags hold each button's current direction as a Boolean: tvSort true means A–Z, and
        // tvHighToLow true means high to low.
        TextView tvSort = rFindViewById(R.id.tv_sort);
        tvSort.setTag(true);

        TextView tvHighToLow = rFindViewById(R.id.tv_hight_to_low);
        tvHighToLow.setTag(false);

        tvSort.setOnClickListener(v -> {
            PartnerAdapter adapter = (PartnerAdapter) binding.recyclerView.getAdapter();
            // Each tap flips the tag and sorts by name only, passing null for the discount order.
            // The tag starts true, so the first tap sorts with false and shows the Z–A label.
            tvSort.setTag(!((Boolean) tvSort.getTag()));
            adapter.sort(((Boolean) tvSort.getTag()), null);
            tvSort.setText(((Boolean) tvSort.getTag()) ? R.string.main_a_z : R.string.main_z_a);
            tvHighToLow.setText(R.string.main_h_l);
            // Resetting the other button to false with the high-to-low label makes its next tap
            // flip to true, so it sorts high to low as the label shows.
            tvHighToLow.setTag(false);
        });

        tvHighToLow.setOnClickListener(v -> {
            PartnerAdapter adapter = (PartnerAdapter) binding.recyclerView.getAdapter();
            tvHighToLow.setTag(!((Boolean) tvHighToLow.getTag()));
            adapter.sort(null, ((Boolean) tvHighToLow.getTag()));
            tvHighToLow.setText(((Boolean) tvHighToLow.getTag()) ? R.string.main_h_l : R.string.main_l_h);
            tvSort.setText(R.string.main_a_z);
            // Likewise, tvSort goes back to false with the A–Z label, so its next tap flips to
            // true and sorts A–Z.
            tvSort.setTag(false);
        });



        // A grid with one column, which lays items out as a plain vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        PartnerAdapter partnerAdapter = new PartnerAdapter((MainActivity) getActivity());
        // The new adapter starts with the saved query, before any items arrive.
        partnerAdapter.mSearchText = searchText;
        binding.recyclerView.setAdapter(partnerAdapter);
        // The three requests run independently, and their callbacks may arrive in any order.
        loadPartnerList();
        loadCity();
        loadCategory();
        // The text is restored before the watcher is attached, so this setText does not schedule a
        // search.
        binding.etSearch.setText(searchText);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            // partnerAdapter is used as a Runnable posted to this main-thread handler.
            final Handler mHandler = new Handler(Looper.getMainLooper());

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending run. A new run is posted 1000 ms later only when
                // the text differs from searchText. For example, typing "p", "pi", "piz" within a
                // second runs the adapter once, one second after the last key.
                mHandler.removeCallbacks(partnerAdapter);

                if (!searchText.equals(s.toString())) {
                    partnerAdapter.mSearchText = s.toString();
                    searchText = s.toString();
                    mHandler.postDelayed(partnerAdapter, 1000);
                }
            }
        });
    }

    private void loadPartnerList() {
        binding.setProgress(true);
        // The progress spinner stays on until this callback runs.
        execute(Ulduzum.getApi().getPartnerInfo(makeDefaultData("GET_MERCHANT_LIST")), new NetworkCallback<PartnerInfo>() {
            @Override
            public void success(PartnerInfo partnerInfo, boolean isCached) {
                binding.setProgress(false);
                // A response with no result shows its message, and the list is then set empty.
                if (partnerInfo != null && partnerInfo.result == null)
                    showToast(partnerInfo);
                ArrayList<PartnerResult> results = new ArrayList<>();
                if (partnerInfo != null && partnerInfo.result != null)
                    results = new ArrayList<>(partnerInfo.result);
                ArrayList<Partner> partners = new ArrayList<>();

                for (PartnerResult result : results) {
                    // Every entry is a non-header row, with the discount text as its percent.
                    partners.add(new Partner(false, "", result.name, result.discount, result));
                }
                PartnerAdapter partnerAdapter = (PartnerAdapter) binding.recyclerView.getAdapter();
                // setItems receives an empty list when there are no results, which replaces any
                // earlier list.
                if (partnerAdapter != null) partnerAdapter.setItems(partners);

            }
        });
    }

    private void loadCity() {
        execute("GET_CITY_LIST", Ulduzum.getApi().getCityList(makeDefaultData("GET_CITY_LIST")), new NetworkCallback<CityInfo>() {
            @Override
            public void success(CityInfo cityInfo, boolean isCached) {
                // A null response returns without a toast, and the city spinner is never filled.
                if (cityInfo == null) return;
                if (cityInfo.result == null) {
                    showToast(cityInfo);
                    return;
                }
                setupCitySpinner(cityInfo.result);
            }
        });
    }

    private void setupCitySpinner(List<CityResult> cities) {
        List<String> names = new ArrayList<>();
        // Position 0 is "All", so position p maps to cities.get(p - 1). "All" passes null to
        // clear the city filter.
        names.add(getString(R.string.main_all));
        for (CityResult result : cities) {
            names.add(result.city_name);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Objects.requireNonNull(getActivity()), R.layout.z_spinner_item, names);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.regionSpinner.setAdapter(adapter);
        binding.regionSpinner.setPrompt(getString(R.string.select));
        binding.regionSpinner.setSelection(0);
        binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PartnerAdapter partnerAdapter = (PartnerAdapter) binding.recyclerView.getAdapter();
                // For cities [A, B], position 2 passes B, and position 0 passes null.
                if (partnerAdapter != null && position != 0)
                    partnerAdapter.setCity(cities.get(position - 1));
                if (partnerAdapter != null && position == 0)
                    partnerAdapter.setCity(null);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadCategory() {
        execute("GET_CATEGORY_LIST", Ulduzum.getApi().getCategoryList(makeDefaultData("GET_CATEGORY_LIST")), new NetworkCallback<CategoryInfo>() {
            @Override
            public void success(CategoryInfo categoryInfo, boolean isCached) {
                // As with cities, a null response leaves the category spinner empty with no
                // message.
                if (categoryInfo == null) return;
                if (categoryInfo.result == null) {
                    showToast(categoryInfo);
                    return;
                }
                setupCategorySpinner(categoryInfo.result);
            }
        });
    }

    private void setupCategorySpinner(List<CategoryResult> categories) {
        List<String> names = new ArrayList<>();
        // The same layout as the city spinner: position 0 is "All" and clears the category filter
        // with null, and position p maps to categories.get(p - 1).
        names.add(getString(R.string.main_all));
        for (CategoryResult result : categories) {
            names.add(result.cat_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Objects.requireNonNull(getActivity()), R.layout.z_spinner_item, names);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner.setPrompt(getString(R.string.select));
        binding.categorySpinner.setSelection(0);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PartnerAdapter partnerAdapter = (PartnerAdapter) binding.recyclerView.getAdapter();
                // Position p passes categories.get(p - 1). For categories [X, Y, Z], position 3
                // passes Z.
                if (partnerAdapter != null && position != 0)
                    partnerAdapter.setCategory(categories.get(position - 1));
                if (partnerAdapter != null && position == 0)
                    partnerAdapter.setCategory(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


}
