/*
 * Two network calls run one after the other and share state through the binding. requestInfo sends
 * CASHIER_INFO and stores the reply and its points in a CashierGiftViewModel on the binding.
 * request then sends STIMUL_GIFT_LIST and builds the adapter with binding.getViewModel(). For that
 * reason, request must only run after that view model is set.
 */
package az.bakcell.ulduzum.m_cashier_gift.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CashierGiftBinding;
import az.bakcell.ulduzum.m_cashier_gift.adapter.CashierGiftAdapter;
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel;
import az.bakcell.ulduzum.models.cashier.CashierGiftInfo;
import az.bakcell.ulduzum.models.cashier.CashierInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.Map;

/**
 * Lists the gifts on offer and loads the cashier info that the detail screen reads. The list is
 * requested once the info has answered, so that its rows hand that info on.
 */
public class CashierGiftFragment extends MoldFragment {
    /**
     * Created in onCreateView, then read by both network callbacks and the click handlers.
     */
    private CashierGiftBinding binding;

    public static CashierGiftFragment newInstance() {
        return new CashierGiftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CashierGiftBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setOnBackClick(v -> getActivity().onBackPressed());

        // The spinner shows until the info, then the list, has answered.
        binding.setProgress(true);

        requestInfo();
    }

    private void requestInfo() {
        Map<String, String> data = makeDefaultData("CASHIER_INFO");
        execute(Ulduzum.getApi().cashierInfo(data), new NetworkCallback<CashierInfo>() {
            @Override
            public void success(CashierInfo res, boolean fromCache) {
                // A reply can arrive after the fragment has left its activity, and touching the
                // binding or getActivity() then would fail.
                if (!isAdded()) return;
                binding.setProgress(false);
                // A null reply only hides the spinner. A reply without a result shows a toast, and
                // the list is never requested.
                if (res != null && res.result != null) {
                    binding.setViewModel(new CashierGiftViewModel(res, res.result.points));
                    request();
                } else if (res != null) {
                    showToast(res);
                }
            }
        });
    }

    private void request() {
        binding.setProgress(true);
        // A grid with a span count of 1 puts the rows in a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        Map<String, String> data = makeDefaultData("STIMUL_GIFT_LIST");
        execute(Ulduzum.getApi().cashierGift(data), new NetworkCallback<CashierGiftInfo>() {
            @Override
            public void success(CashierGiftInfo res, boolean fromCache) {
                // Same guard as in requestInfo, because the list reply can also outlive the
                // fragment.
                if (!isAdded()) return;
                binding.setProgress(false);
                if (res != null && res.result != null) {
                    // An empty result sets no adapter, so the list stays blank with no message.
                    if (!res.result.isEmpty()) {
                        binding.recyclerView.setAdapter(
                                new CashierGiftAdapter(
                                        (MainActivity) getActivity(),
                                        binding.getViewModel(),
                                        res.result
                                )
                        );
                    }
                } else if (res != null) {
                    showToast(res);
                }
            }
        });
    }
}
