/*
 * Asks the user to confirm creating a group and reports the answer through OnCallbackListener.
 * show stores the listener on a new fragment before showing it. Cancel only dismisses the dialog,
 * while Continue dismisses it and then calls onDone.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.databinding.DiscountGroupCreateDialogBinding;

public class GroupCreateConfirmDialog extends DialogFragment {

    /**
     * Set only by show. A dialog created any other way, such as one rebuilt by the fragment
     * manager, keeps it null, which the Continue handler checks before calling it.
     */
    public OnCallbackListener listener;

    public static void show(FragmentActivity activity, OnCallbackListener listener) {
        GroupCreateConfirmDialog fragment = new GroupCreateConfirmDialog();
        fragment.listener = listener;
        fragment.show(activity.getSupportFragmentManager(), "group_create");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DiscountGroupCreateDialogBinding binding = DiscountGroupCreateDialogBinding.inflate(
                LayoutInflater.from(getActivity()), null, false);

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();

        binding.setButtonCancel(v -> dismiss());
        // The dialog is dismissed first, so onDone runs while the dialog is already closing.
        binding.setButtonContinue(v -> {
            dismiss();
            if (listener != null) {
                listener.onDone();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public interface OnCallbackListener {
        void onDone();
    }

}
