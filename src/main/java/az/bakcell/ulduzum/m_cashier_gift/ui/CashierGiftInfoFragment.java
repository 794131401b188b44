/*
 * Detail screen for one gift. newInstance stores the view model and item in fields, and
 * onActivityCreated binds them and the click handlers into the layout. The redeem button is shown
 * only when the points differ from "0" and the info's redemption_flag is "true". If setup throws,
 * for example because the fields are null in a fragment the system created without newInstance,
 * the stack trace is printed and the screen goes back.
 */
package az.bakcell.ulduzum.m_cashier_gift.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.databinding.CashierGiftInfoBinding;
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;
import az.bakcell.ulduzum.mold.MoldFragment;

public class CashierGiftInfoFragment extends MoldFragment {
    private CashierGiftInfoBinding binding;
    public CashierGiftViewModel viewModel;
    public CashierGiftResult item;

    /**
     * The inputs are kept only in public fields, not in the arguments bundle.
     */
    public static CashierGiftInfoFragment newInstance(CashierGiftViewModel viewModel,
                                                      CashierGiftResult item) {
        CashierGiftInfoFragment fragment = new CashierGiftInfoFragment();
        fragment.viewModel = viewModel;
        fragment.item = item;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CashierGiftInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            binding.setOnBackClick(v -> getActivity().onBackPressed());

            binding.setViewModel(viewModel);
            binding.setItem(item);
            binding.setReedemClick(v -> CashierGiftRedeemDialog.show(getActivity(), item));

            // The button is hidden first, so it becomes visible only when both checks pass. With
            // points "0" it stays hidden even if the flag is "true". Null points pass the first
            // check, because "0".equals(null) is false.
            binding.tvRedeem.setVisibility(View.GONE);
            if (!"0".equals(viewModel.poind)
                    && "true".equals(viewModel.info.result.redemption_flag)) {
                binding.tvRedeem.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The back press is posted to the main looper and runs 100 ms later, after this
            // lifecycle callback has returned.
            new Handler(Looper.getMainLooper()).postDelayed(() -> getActivity().onBackPressed(), 100);
        }
    }
}
