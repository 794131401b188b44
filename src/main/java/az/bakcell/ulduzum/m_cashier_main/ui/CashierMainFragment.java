/*
 * Lets a cashier pick a campaign, enter a code and an amount, and confirm a purchase. On start the
 * screen shows an empty spinner and requests the cashier info. The response builds a VMCashierMain
 * that becomes the binding's view model and fills the spinner, and each spinner selection writes
 * into that model's campaign. The confirm click reads campaign, code and amount from the same
 * model and checks the amount against the campaign limits. It then asks for a first calculation,
 * whose result opens either the done dialog or the cashback dialog.
 */
package az.bakcell.ulduzum.m_cashier_main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CashierMainBinding;
import az.bakcell.ulduzum.m_cashier_gift.ui.CashierGiftFragment;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.cashier.CashierCampaign;
import az.bakcell.ulduzum.models.cashier.CashierInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.List;

public class CashierMainFragment extends MoldFragment {

    public static CashierMainFragment newInstance() {
        return new CashierMainFragment();
    }

    /**
     * Set in onCreateView; every later step reaches views and the view model through it, so
     * onCreateView must have run first.
     */
    private CashierMainBinding binding;

    public CashierMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CashierMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener(view -> MainFragment.openSession(getActivity()));

        binding.setConfirmClick(view -> {
            VMCashierMain vm = binding.getViewModel();

            // An amount that is no number, such as a lone ".", gets the same toast as one outside
            // the limits.
            float amount;
            try {
                amount = Float.parseFloat(vm.amount.get());
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), R.string.cashier_incorrenct_amount, Toast.LENGTH_SHORT).show();
                return;
            }
            CashierCampaign campaign = vm.campaign.get();

            // An empty limit means no bound on that side. With min_amount "10", max_amount "" and
            // amount 5, belowMin is true and aboveMax is false, so the toast shows and nothing is
            // sent.
            boolean belowMin = !TextUtils.isEmpty(campaign.min_amount) && Float.parseFloat(campaign.min_amount) > amount;  //Daxil edilən mebləğ kampaniyanın altlimitindən aşağıdı
            boolean aboveMax = !TextUtils.isEmpty(campaign.max_amount) && Float.parseFloat(campaign.max_amount) < amount; //Daxil edilən mebləğ kampaniyanın üstlimitindən yuxarıdı

            if (belowMin || aboveMax) {
                Toast.makeText(getActivity(), R.string.cashier_incorrenct_amount, Toast.LENGTH_SHORT).show();
            } else {
                // The amount is passed on as the entered string, not the parsed float, and the
                // last argument is the string "0".
                CashierCashbackDialog.requestFirstCalculate(this, vm.campaign.get().camp_id, vm.code.get(), vm.amount.get(), "0", (info) -> {


                    if ("0".equals(info.result.getCashback_available())) { //Əgər istifadəçinin hansısa keşbekə görə endirimi yoxdursa Təsdiqlə pəncərəsi açılır; Əks halda hansısa keşbeklə bağlı pəncərə açılır

                        // Without a cashback, the done dialog gets a VMCashierCashback whose
                        // available and used values are both empty.
                        VMCashierCashback noCashback = new VMCashierCashback("");
                        noCashback.useCachback.set("");
                        CashierDoneDialog.show(getActivity(), info, vm, noCashback);

                    } else {
                        CashierCashbackDialog.show(getActivity(), binding.getViewModel(), info);
                    }

                });
            }
        });

        binding.setAvailableGiftClick(view -> MainFragment.addContent(getActivity(), CashierGiftFragment.newInstance()));

        binding.setProgress(false);
        // Installs an empty adapter before the data arrives; with an empty list the loop never
        // touches the view model, which this code has not set yet.
        setupSpinner(new ArrayList<>());
        request();
    }

    private void request() {
        // Shows progress and hides the gift card and point texts; they come back only when the
        // response's stimulation_flag is "true".
        binding.setProgress(true);
        binding.cvGift.setVisibility(View.INVISIBLE);
        binding.tvYourPoint.setVisibility(View.GONE);
        binding.tvYourPointAmount.setVisibility(View.GONE);

        execute(Ulduzum.getApi().cashierInfo(makeDefaultData("CASHIER_INFO")), new NetworkCallback<CashierInfo>() {

            @Override
            public void success(CashierInfo result, boolean isOldData) {
                // Drops an answer that arrives after the fragment has left its activity, since
                // setupSpinner and the bindings need it attached.
                if (!isAdded()) {
                    return;
                }

                binding.setProgress(false);

                if (result != null && result.result != null) {
                    // A fresh view model is made for each response. It must be set on the binding
                    // before setupSpinner, which writes the default campaign into
                    // binding.getViewModel().
                    VMCashierMain main = new VMCashierMain();
                    main.userName = result.result.cashier_name;
                    main.provider = result.result.merchant_name;
                    main.userPoint = result.result.points;
                    main.info = result;
                    binding.setViewModel(main);
                    setupSpinner(result.result.campaigns);

                    if ("true".equals(result.result.stimulation_flag)) {
                        binding.cvGift.setVisibility(View.VISIBLE);
                        binding.tvYourPoint.setVisibility(View.VISIBLE);
                        binding.tvYourPointAmount.setVisibility(View.VISIBLE);
                    }

                    // Only the exact string "false" locks the spinner and both inputs; any other
                    // value, null included, leaves them enabled.
                    if ("false".equals(result.result.redemption_flag)) {
                        binding.spinner.setEnabled(false);
                        binding.etCode.setEnabled(false);
                        binding.etAmount.setEnabled(false);
                    }

                } else {
                    // A response without a result body shows its toast; a null response shows
                    // nothing.
                    if (result != null) {
                        showToast(result);
                    }
                }
            }

            @Override
            public void fail(Throwable error) {
                super.fail(error);
                binding.setProgress(false);
            }
        });
    }

    /**
     * Fills the spinner with campaign names and selects the campaign whose isdefault is "true". If
     * several are, the last one wins, and if none is, position 0 is shown. The listener indexes
     * the same list, so names and campaigns share positions, and it keeps the view model's
     * campaign in step with later selections.
     */
    private void setupSpinner(List<CashierCampaign> campaigns) {
        if (!isAdded()) {
            return;
        }

        String[] campaignNames = new String[campaigns.size()];
        int selected = 0;

        for (int i = 0; i < campaigns.size(); i++) {

            campaignNames[i] = campaigns.get(i).camp_name;

            if ("true".equals(campaigns.get(i).isdefault)) {
                selected = i;
                binding.getViewModel().campaign.set(campaigns.get(selected));
            }
        }

        ArrayAdapter<String> campaignAdapter = new ArrayAdapter<>(getActivity(), R.layout.z_spinner_item, campaignNames);
        campaignAdapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.spinner.setAdapter(campaignAdapter);
        binding.spinner.setSelection(selected);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.getViewModel().campaign.set(campaigns.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
