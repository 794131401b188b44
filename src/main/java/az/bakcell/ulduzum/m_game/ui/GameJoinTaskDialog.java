/*
 * Asks the user to confirm joining a task: Cancel just closes the dialog, while Continue closes it
 * and then calls the listener's onDone.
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

import az.bakcell.ulduzum.databinding.GameTaskJoinDialogBinding;

public class GameJoinTaskDialog extends DialogFragment {

    public static void show(FragmentActivity activity, OnCallbackListener listener) {
        GameJoinTaskDialog dialog = new GameJoinTaskDialog();
        // The listener is a plain field and is not put in the arguments, so a dialog the system
        // recreates has none, and Continue then only dismisses.
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "game-task-join");
    }

    public OnCallbackListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        GameTaskJoinDialogBinding binding = GameTaskJoinDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);

        binding.setButtonCancel(v -> dismiss());
        binding.setButtonContinue(v -> {
            dismiss();
            if (listener != null) {
                listener.onDone();
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the dialog content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public interface OnCallbackListener {
        void onDone();
    }
}
