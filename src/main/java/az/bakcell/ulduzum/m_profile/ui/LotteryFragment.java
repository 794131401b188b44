/*
 * Lists the user's lottery entries. The binding is inflated, the back button is wired, and
 * requestLottery sends USER_LOTTERY_LIST through MoldFragment.execute with an empty LotteryAdapter
 * already attached. Each LotteryResult is turned into a Lottery, which also works out whether its
 * description is empty. The adapter receives the list only when it has entries, and a response
 * with no result list shows a toast.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.LotteryBinding;
import az.bakcell.ulduzum.m_profile.adapter.LotteryAdapter;
import az.bakcell.ulduzum.m_profile.repository.Lottery;
import az.bakcell.ulduzum.models.lottery.LotteryInfo;
import az.bakcell.ulduzum.models.lottery.LotteryResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Objects;

public class LotteryFragment extends MoldFragment {
    /**
     * Created in onCreateView; the request and its callback rely on it.
     */
    private LotteryBinding binding;

    public LotteryFragment() {
    }

    public static LotteryFragment newInstance() {
        return new LotteryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LotteryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back arrow triggers the activity's back handling.
        binding.setOnBackClick((v) -> getActivity().onBackPressed());
        binding.setProgress(false);
        requestLottery();
    }


    private void requestLottery() {
        binding.setProgress(true);
        // Span count 1 gives a single column. The adapter is attached first so the callback can
        // retrieve it.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new LotteryAdapter());
        String reqName = "USER_LOTTERY_LIST";
        execute(reqName, Ulduzum.getApi().getProfileLottery(makeDefaultData(reqName)), new NetworkCallback<LotteryInfo>() {
            @Override
            public void success(LotteryInfo data, boolean fromCache) {
                binding.setProgress(false);
                // Any non-null result is converted, including an empty one; an empty list then
                // leaves the adapter untouched and shows no toast.
                if (data != null && data.result != null) {
                    ArrayList<Lottery> list = new ArrayList<>();
                    for (LotteryResult r : data.result) {
                        // The server's count field becomes the Lottery amount, and desc becomes
                        // the description.
                        list.add(new Lottery(r.title, r.count, r.desc));
                    }
                    if (!list.isEmpty()) {
                        ((LotteryAdapter) Objects.requireNonNull(binding.recyclerView.getAdapter())).setItems(list);
                    }
                } else if (data != null) {
                    showToast(data);
                }
            }
        });
    }

}
