/*
 * Shows a one-column list of cities fetched by a dictionaries request and hands the tapped city
 * back to the previous screen. The callMainActivity flag is set through newInstance and restored
 * from the arguments in onCreate. The binding is created in onCreateView, and onActivityCreated,
 * which runs after it, wires the back button and starts the request. On a valid response the
 * adapter is built, and its click listener routes the chosen result through
 * MainActivity.popContent or MainFragment.popContent, depending on the flag.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.CityBinding;
import az.bakcell.ulduzum.m_intro.adapter.IntroCityAdapter;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.intro.CityData;
import az.bakcell.ulduzum.models.intro.CityInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

public class CityFragment extends MoldFragment {

    private CityBinding binding;
    /**
     * Static, so it is shared by every instance and outlives any one of them. onActivityCreated
     * first seeds it from IntroUserProvideFragment.cityData, and a successful response then
     * replaces it.
     */
    private static CityData data;
    /**
     * It is set in newInstance and kept in the arguments bundle, so a recreated instance reads it
     * back in onCreate. An instance built without arguments holds true.
     */
    private boolean callMainActivity = true;

    public static CityFragment newInstance(boolean callMainActivity) {
        CityFragment fragment = new CityFragment();
        fragment.callMainActivity = callMainActivity;
        Bundle args = new Bundle();
        args.putBoolean("callMainActivity", callMainActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fallback of true matches the field's initial value, so a bundle without the key
        // behaves like an instance built without arguments.
        if (getArguments() != null) callMainActivity = getArguments().getBoolean("callMainActivity", true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        data = IntroUserProvideFragment.cityData;

        binding.setOnBackClick(v -> getActivity().onBackPressed());
        // A span count of 1 lays the grid out as a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        loadDictonary();
    }

    private void loadDictonary() {
        execute(Ulduzum.getVPNApi().dictionaries(Pref.getLangCode(), ""), new NetworkCallback<CityInfo>() {
            @Override
            public void success(CityInfo cityInfo, boolean fromCache) {
                if (cityInfo == null) return;
                // The status is compared as the string "200". Any other value shows the server
                // message and returns before an adapter is set, so the list stays empty.
                if (!cityInfo.status.equals("200")) {
                    Toast.makeText(getActivity(), cityInfo.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The response replaces the seeded data before the adapter is built from its
                // cities.
                data = cityInfo.data;
                IntroCityAdapter adapter = new IntroCityAdapter(data.cities);
                binding.recyclerView.setAdapter(adapter);
                adapter.setItemClickListener((parent, view, position, id) -> {
                    // The flag is read at tap time, so the value restored in onCreate decides
                    // which popContent receives the city.
                    if (callMainActivity)
                        MainActivity.popContent(getActivity(), adapter.getCityResult(position));
                    else
                        MainFragment.popContent(getActivity(), adapter.getCityResult(position));
                });
            }
        });
    }
}
