/*
 * Shows a dialog where the user types a group-discount code and sends it to the server.
 * onCreateDialog binds a fresh JoinVM to the layout, and the OK button passes that binding to
 * discountJoin, which reads the code back from it. A response that carries a group id opens
 * DiscountInfoFragment for that group and closes the dialog. A response without one shows a toast
 * and leaves the dialog open for another try.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.DiscountJoinDialogBinding;
import az.bakcell.ulduzum.m_discount.repository.AllOffer;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.group_discount.GroupDiscJoinInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.Locale;
import java.util.Map;

public class DiscountJoinDialog extends DialogFragment {

    public static void show(FragmentActivity activity) {
        new DiscountJoinDialog().show(activity.getSupportFragmentManager(), "join-dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DiscountJoinDialogBinding binding = DiscountJoinDialogBinding.inflate(LayoutInflater.from(getActivity()),
                null, false);
        // Each dialog gets its own JoinVM, so the code starts empty; discountJoin later reads this
        // same instance back through binding.getItem().
        binding.setItem(new JoinVM());

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();

        // The handlers capture the binding, not a copy of the text, so OK sends whatever code is
        // typed at the moment of the tap.
        binding.setOkClick(v -> discountJoin(binding));
        binding.setCancelClick(v -> dismiss());

        // Clears the default window background so only the inflated layout's own drawing shows
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    private void discountJoin(DiscountJoinDialogBinding binding) {
        JoinVM model = binding.getItem();
        Map<String, String> data = MoldFragment.makeDefaultData("GROUPDISC_JOIN_GROUP");
        // The code is upper-cased before sending, so codes that differ only in letter case are
        // sent identically. Locale.ROOT keeps "i" as "I" whatever the device's language.
        data.put("code", model.code.get().toUpperCase(Locale.ROOT));
        MoldFragment.execute(this, Ulduzum.getApi().groupDiscountJoin(data),
                new NetworkCallback<GroupDiscJoinInfo>() {
                    @Override
                    public void success(GroupDiscJoinInfo result, boolean fromCache) {
                        if (result != null && result.result != null) {
                            // Only group_id is taken from the response. The other fields are empty
                            // strings and false, so the offer exists just to open its info screen,
                            // with true passed to newInstance.
                            GroupDiscMyJoinResult joinResult = new GroupDiscMyJoinResult(result.result.group_id,
                                    "", "", "", "", "", "", "");
                            AllOffer allOffer = new AllOffer(result.result.group_id, "", "", "", "", "",
                                    false, "", joinResult);
                            MainFragment.addContent(getActivity(),
                                    DiscountInfoFragment.newInstance(allOffer, true));
                            dismiss();
                        } else if (result != null) {
                            MoldFragment.showToast(DiscountJoinDialog.this, result);
                        }
                    }
                });
    }

}
