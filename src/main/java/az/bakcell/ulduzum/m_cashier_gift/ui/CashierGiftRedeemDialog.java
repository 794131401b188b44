/*
 * Redeems one gift. The dialog opens on a question. Continue sends STIMUL_TRADE with the gift's
 * id, and the layout switches to its done state through confirmed. The item arrives both in a
 * field and as Gson JSON in the arguments, and request reads the JSON back when the field is null.
 * The view model exists only inside onCreateDialog, and the Continue handler passes it to request,
 * whose callback updates it.
 */
package az.bakcell.ulduzum.m_cashier_gift.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CashierGiftRedeemDialogBinding;
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierRedeemViewModel;
import az.bakcell.ulduzum.models.cashier.CashierGiftConf;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Confirmation dialog for redeeming one gift. confirmed starts false and is set to true once the
 * trade reply arrives with a result.
 */
public class CashierGiftRedeemDialog extends DialogFragment {
    /**
     * Set by show. Null in a dialog the system recreated, until request restores it from the
     * arguments.
     */
    public CashierGiftResult item;

    public static void show(FragmentActivity activity, CashierGiftResult item) {
        CashierGiftRedeemDialog dialog = new CashierGiftRedeemDialog();
        dialog.item = item;
        Bundle args = new Bundle();
        // The item is stored as JSON so that it survives in the arguments bundle.
        args.putString("item", new Gson().toJson(item));
        dialog.setArguments(args);

        dialog.show(activity.getSupportFragmentManager(), "redeem-dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CashierGiftRedeemDialogBinding binding = CashierGiftRedeemDialogBinding.inflate(LayoutInflater.from(getActivity()), null);

        // A fresh view model is built on each creation, so a recreated dialog opens on the
        // question again, with confirmed false.
        CashierRedeemViewModel viewModel = new CashierRedeemViewModel();
        viewModel.title.set(getString(R.string.cashier_congratulation));
        viewModel.message.set(getString(R.string.cashier_confirm_select));
        viewModel.confirmed.set(false);

        binding.setViewModel(viewModel);
        binding.setButtonCancel(v -> dismiss());
        // Continue changes the message before the request is sent. The reply then either sets
        // confirmed or puts the question message back, so the user can try again.
        binding.setButtonContinue(v -> {
            viewModel.title.set(getString(R.string.cashier_congratulation));
            viewModel.message.set(getString(R.string.cashier_you_gift_confirm));

            request(viewModel);
        });
        // Cancel and OK both just close the dialog. Neither one sends anything.
        binding.setButtonOk(v -> dismiss());

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    private void request(CashierRedeemViewModel viewModel) {
        // A dialog that the system recreates gets the item back from its arguments.
        if (item == null) item = new Gson().fromJson(getArguments().getString("item"), CashierGiftResult.class);
        Map<String, String> data = MoldFragment.makeDefaultData("STIMUL_TRADE");
        // The gift's gift_id is sent as recordid. This throws if the item could not be restored.
        data.put("recordid", item.gift_id);

        MoldFragment.execute(this, Ulduzum.getApi().cashierGiftConf(data), new NetworkCallback<CashierGiftConf>() {
            @Override
            public void success(CashierGiftConf res, boolean fromCache) {
                // Only a reply without a result shows a toast; a null reply shows nothing.
                // confirmed becomes true only with a result; otherwise the question shows again.
                if ((res == null || res.result == null) && res != null)
                    MoldFragment.showToast(CashierGiftRedeemDialog.this, res);

                if (res != null && res.result != null) viewModel.confirmed.set(true);
                else viewModel.message.set(getString(R.string.cashier_confirm_select));
            }
        });
    }
}
