/*
 * Bottom sheet with three interface languages; tapping one calls MoldActivity.changeLocale with
 * the matching code "en", "az" or "ru", and the cancel row dismisses the sheet.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.mold.MoldActivity;

import uz.mold.dialog.bottom_sheet.BottomSheetDialog;

public class SelectLandDialog extends BottomSheetDialog {
    /**
     * Kept from onCreateContentView because onActivityCreated wires the click listeners on it
     * later.
     */
    private View rootView;

    public static void show(FragmentActivity activity) {
        SelectLandDialog dialog = new SelectLandDialog();
        dialog.show(activity.getSupportFragmentManager(), "select-lang");
    }

    @Override
    protected View onCreateContentView(Dialog dialog, int id) {
        rootView = View.inflate(getActivity(), R.layout.select_lang, null);
        return rootView;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // A transparent window background lets the sheet layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_transparent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // By now the content view is attached to its container, so its parent's background can be
        // made transparent.
        super.onActivityCreated(savedInstanceState);

        ((View)rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        // Choosing a language does not dismiss the sheet here; only the cancel row calls
        // dismiss().
        rootView.findViewById(R.id.tv_english).setOnClickListener(view -> MoldActivity.changeLocale(getActivity(), "en"));
        rootView.findViewById(R.id.tv_azerbayjan).setOnClickListener(view -> MoldActivity.changeLocale(getActivity(), "az"));
        rootView.findViewById(R.id.tv_russia).setOnClickListener(view -> MoldActivity.changeLocale(getActivity(), "ru"));

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
}
