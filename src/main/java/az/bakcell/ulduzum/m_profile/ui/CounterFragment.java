/*
 * Shows the user's counters in a single-column list. The flow matches the other profile screens:
 * inflate the binding, set up the back button, then request USER_COUNTER_LIST through
 * MoldFragment.execute. A non-empty result fills a CounterAdapter, and a response without a result
 * shows a toast.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CounterBinding;
import az.bakcell.ulduzum.m_profile.adapter.CounterAdapter;
import az.bakcell.ulduzum.models.counter.CounterInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.Objects;

public class CounterFragment extends MoldFragment {
    /**
     * Assigned in onCreateView; every later step reads it.
     */
    private CounterBinding binding;

    public CounterFragment() {
    }

    public static CounterFragment newInstance() {
        return new CounterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CounterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back navigation is delegated to the host activity.
        binding.setOnBackClick((v) -> getActivity().onBackPressed());
        binding.setProgress(false);
        request();
    }


    private void request() {
        binding.setProgress(true);
        // Span count 1 makes the grid a single column. The adapter must be set here, because the
        // callback reads it back with getAdapter and a cast.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new CounterAdapter());
        String reqName = "USER_COUNTER_LIST";
        execute(reqName, Ulduzum.getApi().userCounterList(makeDefaultData(reqName)), new NetworkCallback<CounterInfo>() {
            @Override
            public void success(CounterInfo data, boolean fromCache) {
                // Stops early when the fragment is no longer attached, so a late network reply
                // cannot update a detached view.
                if (!isAdded()) {
                    return;
                }
                binding.setProgress(false);
                // Three outcomes: a non-empty list is passed to the adapter, an empty list leaves
                // the screen blank, and a response whose result is null triggers showToast. If
                // data itself is null, only the progress indicator changes.
                if (data != null && data.result != null) {
                    if (!data.result.isEmpty()) {
                        ((CounterAdapter) Objects.requireNonNull(binding.recyclerView.getAdapter())).setItems(data.result);
                    }

                } else if (data != null) {
                    showToast(data);
                }
            }
        });
    }

}
