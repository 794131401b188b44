/*
 * Shows the summary of a calculation and sends CASHIER_COMPLETE when the user confirms. Its inputs
 * arrive in fields and in the arguments, and onCreateDialog restores them when the fields are
 * null. The calculation result is formatted into a VMCashierDone, with a currency or percent
 * suffix on each figure. Done runs request. A reply with a result shows a thank-you alert and
 * closes the dialog. A reply without a result shows a toast and leaves the dialog open.
 */
package az.bakcell.ulduzum.m_cashier_main.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CashierDoneBinding;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierDone;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain;
import az.bakcell.ulduzum.models.cashier.CashierCalcInfo;
import az.bakcell.ulduzum.models.cashier.CashierCalcResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.util.Map;

import uz.mold.dialog.DialogUtil;

public class CashierDoneDialog extends DialogFragment {
    /**
     * Supplies the code shown in the summary and the campaign, code and amount sent on completion.
     */
    private VMCashierMain vmCashierMain;
    /**
     * Only its useCachback value is read, as the cashback to send on completion.
     */
    private VMCashierCashback vmCashierCashback;
    /**
     * The calculation whose result fills the summary. A null value marks a recreated dialog.
     */
    private CashierCalcInfo cashierCalcInfo;

    public static void show(FragmentActivity activity,
                            CashierCalcInfo info,
                            VMCashierMain viewModel,
                            VMCashierCashback vmCashierCashback) {
        CashierDoneDialog dialog = new CashierDoneDialog();
        dialog.cashierCalcInfo = info;
        dialog.vmCashierMain = viewModel;
        dialog.vmCashierCashback = vmCashierCashback;
        // The inputs go into the arguments too, for a dialog that the system recreates.
        Bundle args = new Bundle();
        args.putString("info", new Gson().toJson(info));
        viewModel.saveTo(args);
        // The raw text is stored and may be empty. request sends an empty value as "0".
        args.putString("usedcashback", vmCashierCashback.useCachback.get());
        dialog.setArguments(args);

        dialog.show(activity.getSupportFragmentManager(), "cashier-done");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation, all three inputs come from the arguments. The cashback view model is
        // rebuilt holding only the used amount.
        if (cashierCalcInfo == null) {
            cashierCalcInfo = new Gson().fromJson(getArguments().getString("info"), CashierCalcInfo.class);
            vmCashierMain = VMCashierMain.restore(getArguments());
            vmCashierCashback = new VMCashierCashback("");
            vmCashierCashback.useCachback.set(getArguments().getString("usedcashback"));
        }
        CashierDoneBinding binding = CashierDoneBinding.inflate(
                LayoutInflater.from(getActivity()), null, false);

        // Every figure is the result's field followed by a suffix. For example, amount "20"
        // becomes "20 " plus the currency string, and discount_percent "10" becomes "10%".
        CashierCalcResult r = cashierCalcInfo.result;
        VMCashierDone viewModel = new VMCashierDone(
                "",
                vmCashierMain.code.get(),
                r.amount + " " + Ulduzum.getMyBaseContext().getString(R.string.azn),
                r.discount_percent + "%",
                r.cashback_used + " " + Ulduzum.getMyBaseContext().getString(R.string.azn),
                r.discount_amount + " " + Ulduzum.getMyBaseContext().getString(R.string.azn),
                r.final_amount + " " + Ulduzum.getMyBaseContext().getString(R.string.azn)

        );
        binding.setViewModel(viewModel);
        binding.setCancelClick(v -> dismiss());
        binding.setDoneClick(v -> request());

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    private void request() {
        // A click that lands after the dialog has closed sends nothing.
        if (!isAdded()) return;

        // Same default as in CashierCashbackDialog: no entered cashback is sent as "0".
        String usedcashback = vmCashierCashback.useCachback.get();
        if (TextUtils.isEmpty(usedcashback)) usedcashback = "0";

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        Map<String, String> data = MoldFragment.makeDefaultData("CASHIER_COMPLETE");

        data.put("campaignid", vmCashierMain.campaign.get().camp_id);
        data.put("code", vmCashierMain.code.get());
        data.put("amount", vmCashierMain.amount.get());
        data.put("usedcashback", usedcashback);

        // This uses the same cashierCalc endpoint as the calculation, with the CASHIER_COMPLETE
        // command, so the reply has the same shape.
        MoldFragment.execute(this, Ulduzum.getApi().cashierCalc(data), new NetworkCallback<CashierCalcInfo>() {
            @Override
            public void success(CashierCalcInfo res, boolean fromCache) {
                progressDialog.dismiss();
                if (res != null && res.result != null) {
                    // The alert needs an activity, so it is shown only while the dialog is still
                    // added. The dismiss below runs in either case.
                    if (CashierDoneDialog.this.isAdded()) {
                        uz.mold.dialog.Dialog.alert()
                                .message(R.string.subscriber_benefited_from_ulduzum_discount)
                                .positive(R.string.btn_ok, DialogUtil.NOOP)
                                .show(CashierDoneDialog.this.getActivity());
                    }
                    CashierDoneDialog.this.dismiss();
                } else if (res != null) {
                    MoldFragment.showToast(CashierDoneDialog.this, res);
                }
            }

            @Override
            public void fail(Throwable error) {
                // After the base failure handling, the progress dialog is dismissed and the
                // summary stays open.
                super.fail(error);
                progressDialog.dismiss();
            }
        });
    }
}
