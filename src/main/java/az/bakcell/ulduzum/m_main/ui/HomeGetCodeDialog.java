/*
 * Confirmation dialog with cancel and continue buttons, opened through the static show() with a
 * callback. Continue closes the dialog first and then calls the callback.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.databinding.HomeGetCodeDialogBinding;

public class HomeGetCodeDialog extends DialogFragment {
    /**
     * Plain field set by show(). It is checked for null before use, so a dialog without a listener
     * just closes on continue.
     */
    public OnCallbackListener listener;

    public static void show(FragmentActivity activity, OnCallbackListener l) {
        HomeGetCodeDialog f = new HomeGetCodeDialog();
        f.listener = l;
        f.show(activity.getSupportFragmentManager(), "home-get-code");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        HomeGetCodeDialogBinding binding = HomeGetCodeDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.setButtonCancel(view -> dismiss());
        binding.setButtonContinue(view -> {
            dismiss();
            if (listener != null) listener.onDone();
        });

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // A transparent window background lets only the inflated layout's own look show around its
        // content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public interface OnCallbackListener {
        void onDone();
    }

}
