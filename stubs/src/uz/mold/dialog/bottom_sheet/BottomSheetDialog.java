// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog.bottom_sheet;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A material bottom sheet whose content view the subclass creates.
 */
public abstract class BottomSheetDialog extends BottomSheetDialogFragment {

    protected abstract View onCreateContentView(Dialog dialog, int id);

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setContentView(onCreateContentView(dialog, getId()));
    }
}
