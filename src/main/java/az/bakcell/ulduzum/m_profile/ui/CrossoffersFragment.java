/*
 * Lists cross-offers for the user. After the binding is inflated and the back button is wired,
 * requestCrossoffer installs an empty CrossofersAdapter and sends USER_CROSSEFFER_LIST. Each
 * CrossofferResult in the reply is copied into a Crossoffer holding its title and desc, and that
 * list is then given to the adapter. An empty or missing result list in a response shows a toast
 * instead.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CrossofferBinding;
import az.bakcell.ulduzum.m_profile.adapter.CrossofersAdapter;
import az.bakcell.ulduzum.m_profile.repository.Crossoffer;
import az.bakcell.ulduzum.models.crossoffer.CrossofferInfo;
import az.bakcell.ulduzum.models.crossoffer.CrossofferResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Objects;

public class CrossoffersFragment extends MoldFragment {
    /**
     * Inflated in onCreateView and used by requestCrossoffer and its callback.
     */
    private CrossofferBinding binding;

    public CrossoffersFragment() {
    }

    public static CrossoffersFragment newInstance() {
        return new CrossoffersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CrossofferBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses are routed to the host activity.
        binding.setOnBackClick((v) -> getActivity().onBackPressed());
        binding.setProgress(false);
        requestCrossoffer();
    }


    private void requestCrossoffer() {
        binding.setProgress(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Set before the request so the success callback can cast getAdapter() to
        // CrossofersAdapter; requireNonNull would throw if it were missing.
        binding.recyclerView.setAdapter(new CrossofersAdapter());
        String reqName = "USER_CROSSEFFER_LIST";
        execute(reqName, Ulduzum.getApi().getProfileCrossoffer(makeDefaultData(reqName)), new NetworkCallback<CrossofferInfo>() {
            @Override
            public void success(CrossofferInfo data, boolean fromCache) {
                binding.setProgress(false);
                // Unlike the cashback and counter screens, an empty result list falls through to
                // the toast branch, as long as data is not null.
                if (data != null && data.result != null && !data.result.isEmpty()) {
                    ArrayList<Crossoffer> list = new ArrayList<>();
                    // Each server result maps one to one onto a Crossoffer, so the list size
                    // equals the result count.
                    for (CrossofferResult r : data.result) {
                        list.add(new Crossoffer(r.title, r.desc));
                    }
                    if (!list.isEmpty()) {
                        ((CrossofersAdapter) Objects.requireNonNull(binding.recyclerView.getAdapter())).setItems(list);
                    }
                } else if (data != null) {
                    showToast(data);
                }
            }
        });
    }

}
