/*
 * Shows a confirmation dialog whose text is the rate string formatted into a string resource.
 * Cancel only dismisses the dialog. Continue dismisses it first and then calls onDone if a
 * listener is set. show() puts the rate and listener on a new instance before adding it to the
 * activity's fragment manager under a fixed tag.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.databinding.RedemtionRateBinding;

public class RatingDialog extends DialogFragment {
    /**
     * Both fields are read only in onCreateDialog, so they must be set before the dialog is
     * created.
     */
    public OnCallbackListener listener;
    public String rate;

    public static void show(FragmentActivity activity,String rate, OnCallbackListener listener) {
        RatingDialog fragment = new RatingDialog();
        fragment.listener = listener;
        fragment.rate = rate;
        fragment.show(activity.getSupportFragmentManager(), "home-get-code");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RedemtionRateBinding binding = RedemtionRateBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.setButtonCancel(view -> dismiss());
        binding.setButtonContinue(view -> {
            dismiss();
            if (listener != null) listener.onDone();
        });
        binding.tvMessage.setText(getString(R.string.cashier_redem_rate, rate));
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // The window background is transparent so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public interface OnCallbackListener {
        void onDone();
    }
}
