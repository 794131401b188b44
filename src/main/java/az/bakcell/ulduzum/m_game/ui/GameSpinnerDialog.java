/*
 * Shows a roll's success text in a dialog with one OK button that closes it. show keeps the roll
 * both in a field and as JSON in the arguments under "roll", so onCreateDialog can use either
 * source.
 */
package az.bakcell.ulduzum.m_game.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.databinding.SpinnerDialogBinding;
import az.bakcell.ulduzum.models.game.spinner.GameRollInfo;

import com.google.gson.Gson;

public class GameSpinnerDialog extends DialogFragment {

    public static void show(FragmentActivity activity, GameRollInfo roll) {
        GameSpinnerDialog dialog = new GameSpinnerDialog();
        dialog.roll = roll;
        Bundle args = new Bundle();
        args.putString("roll", new Gson().toJson(roll));
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "spinner-dialog");
    }

    /**
     * Null after a system recreation until onCreateDialog reads it back from the arguments.
     */
    private GameRollInfo roll;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SpinnerDialogBinding binding = SpinnerDialogBinding.inflate(LayoutInflater.from(getActivity()), null);
        // OK does nothing but dismiss; no result is passed back.
        binding.setButtonOk(v -> dismiss());

        // roll.result must be non-null; a dialog that the system recreates gets the roll back from
        // its arguments. The text comes straight from gift_succtext.
        if (roll == null) roll = new Gson().fromJson(getArguments().getString("roll"), GameRollInfo.class);
        binding.tvMessage.setText(roll.result.gift_succtext);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }
}
