/*
 * Shows a plain alert with a congratulation message and an OK button. The button has no listener,
 * so a tap just closes the dialog by AlertDialog's default handling. show adds the dialog to the
 * activity's fragment manager under a fixed tag.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;

public class DiscountSuccessDialog extends DialogFragment {

    public static void show(FragmentActivity activity) {
        new DiscountSuccessDialog().show(activity.getSupportFragmentManager(), "success-dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.cashier_congratulation)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

}
