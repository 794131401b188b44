/*
 * The flow runs in this order. show puts the inputs in fields and arguments. onCreateDialog builds
 * the binding with an empty VMCashierCashback. onActivityCreated restores the inputs if needed,
 * then either shows the available cashback or recalculates. request reads the entered cashback and
 * calls the static requestFirstCalculate, which sends CASHIER_CALCULATE behind a progress dialog
 * and calls back only on a reply with a result. With done true, that callback opens
 * CashierDoneDialog and closes this dialog. Otherwise it refreshes the available cashback text.
 */
package az.bakcell.ulduzum.m_cashier_main.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CashierCashbackBinding;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain;
import az.bakcell.ulduzum.models.cashier.CashierCalcInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Lets the user pick how much cashback to use, recalculates, and then hands over to
 * CashierDoneDialog. Its inputs are passed through fields, and through arguments for a dialog that
 * the system recreates.
 */
public class CashierCashbackDialog extends DialogFragment {
    /**
     * The main cashier state, holding the campaign, code and amount that every calculation sends.
     */
    private VMCashierMain viewModel;
    /**
     * The calculation result passed in. When it is null, onActivityCreated requests a new one.
     */
    private CashierCalcInfo cashierCalcInfo;
    /**
     * Kept in a field because onActivityCreated and request read the view model that
     * onCreateDialog put on it.
     */
    private CashierCashbackBinding binding;

    public static void show(FragmentActivity activity,
                            VMCashierMain viewModel,
                            CashierCalcInfo info) {
        CashierCashbackDialog dialog = new CashierCashbackDialog();
        dialog.viewModel = viewModel;
        dialog.cashierCalcInfo = info;
        Bundle args = new Bundle();
        // The main view model writes itself into the arguments, and VMCashierMain.restore reads it
        // back in a recreated dialog.
        viewModel.saveTo(args);
        args.putString("info", new Gson().toJson(info));
        dialog.setArguments(args);

        dialog.show(activity.getSupportFragmentManager(), "cashier_cashback_item");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = CashierCashbackBinding.inflate(LayoutInflater.from(getActivity()), null, false);

        binding.setViewModel(new VMCashierCashback(""));
        binding.setCancelClick(v -> dismiss());
        // Use recalculates with the entered cashback and then moves on to the done dialog.
        binding.setUseClick(v -> request(true));

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null field means the system recreated the dialog without show, so both inputs come
        // from the arguments. onCreateDialog has already run at this point, so the binding exists.
        if (viewModel == null) {
            viewModel = VMCashierMain.restore(getArguments());
            cashierCalcInfo = new Gson().fromJson(getArguments().getString("info"), CashierCalcInfo.class);
        }

        // If the info is null, even after restoring, a calculation with done false fills in the
        // available cashback.
        if (cashierCalcInfo == null) {
            request(false);
        } else {
            VMCashierCashback model = binding.getViewModel();
            // availCashback is a plain field, so the model is set on the binding again to make it
            // re-read the value. For example, cashback_available "5" becomes "5 " followed by the
            // currency string.
            model.availCashback = cashierCalcInfo.result.cashback_available
                    + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
            binding.setViewModel(model);
        }
    }

    public void request(boolean done) {
        if (!isAdded()) return;

        // An empty input is sent as "0", so a calculation without cashback still has a value for
        // usedcashback.
        String usedcashback = binding.getViewModel().useCachback.get();
        if (TextUtils.isEmpty(usedcashback)) usedcashback = "0";

        requestFirstCalculate(this,
                viewModel.campaign.get().camp_id,
                viewModel.code.get(),
                viewModel.amount.get(),
                usedcashback,
                info -> {
                    // The reply can arrive after the dialog has closed. This check stops it from
                    // touching getActivity() or the binding.
                    if (!isAdded()) {
                        return;
                    }
                    if (done) {
                        // The done dialog receives the new calculation and both view models,
                        // including the cashback amount the user typed.
                        CashierDoneDialog.show(getActivity(), info, viewModel, binding.getViewModel());
                        dismiss();
                    } else {
                        VMCashierCashback model = binding.getViewModel();
                        model.availCashback = info.result.cashback_available
                                + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
                        binding.setViewModel(model);
                    }
                });
    }

    /**
     * Static, so any fragment can run a calculation. It sends the four values with the
     * CASHIER_CALCULATE command and blocks the screen with a progress dialog until the reply
     * comes.
     */
    public static void requestFirstCalculate(Fragment fragment,
                                             String campaignid,
                                             String code,
                                             String amount,
                                             String usedcashback,
                                             CalculateCallback callback) {
        Map<String, String> data = MoldFragment.makeDefaultData("CASHIER_CALCULATE");

        data.put("campaignid", campaignid);
        data.put("code", code);
        data.put("amount", amount);
        data.put("usedcashback", usedcashback);

        ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage(fragment.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        // The progress dialog can be cancelled only when no cashback is used. With "2.5", back
        // cannot close it while the request runs.
        if (!"0".equals(usedcashback)) progressDialog.setCancelable(false);
        progressDialog.show();

        MoldFragment.execute(fragment, Ulduzum.getApi().cashierCalc(data), new NetworkCallback<CashierCalcInfo>() {
            @Override
            public void success(CashierCalcInfo res, boolean fromCache) {
                progressDialog.dismiss();
                // The progress dialog is dismissed in every outcome. A null reply does nothing
                // more, a reply without a result shows a toast, and only a reply with a result
                // reaches the callback.
                if (res == null || res.result == null) {
                    if (res != null) MoldFragment.showToast(fragment, res);
                    return;
                }

                callback.success(res);
            }

            @Override
            public void fail(Throwable error) {
                // A failure runs the base handling first, then dismisses the progress dialog, so
                // the screen does not stay blocked.
                super.fail(error);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Receives only replies whose result is not null, so implementations can read info.result
     * directly.
     */
    public interface CalculateCallback {
        void success(CashierCalcInfo info);
    }
}
