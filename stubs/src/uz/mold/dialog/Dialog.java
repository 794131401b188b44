// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Alert builder (title, message, positive and negative buttons) and date picker fields.
 */
public class Dialog {
    private Object title;
    private Object message;
    private int positiveText;
    private Command positive;
    private int negativeText;
    private Command negative;

    public static Dialog alert() {
        return new Dialog();
    }

    public Dialog title(int title) {
        this.title = title;
        return this;
    }

    public Dialog title(CharSequence title) {
        this.title = title;
        return this;
    }

    public Dialog message(int message) {
        this.message = message;
        return this;
    }

    public Dialog message(CharSequence message) {
        this.message = message;
        return this;
    }

    public Dialog positive(int text, Command command) {
        positiveText = text;
        positive = command;
        return this;
    }

    public Dialog negative(int text, Command command) {
        negativeText = text;
        negative = command;
        return this;
    }

    /**
     * Shows the alert; nothing is shown without an activity, e.g. from a detached fragment.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) builder.setTitle(text(activity, title));
        if (message != null) builder.setMessage(text(activity, message));
        if (positive != null) builder.setPositiveButton(positiveText, (d, which) -> positive.apply());
        if (negative != null) builder.setNegativeButton(negativeText, (d, which) -> negative.apply());
        builder.show();
    }

    private static CharSequence text(Context context, Object text) {
        return text instanceof Integer ? context.getText((Integer) text) : (CharSequence) text;
    }

    public static void makeDatePicker(EditText editText) {
        makeDatePicker(editText, false);
    }

    /**
     * Makes the field open a date picker instead of the keyboard. The picker starts at the date
     * in the field (today if there is none) and writes the chosen date in
     * DialogUtil.FORMAT_AS_DATE. With maxToday no date after today can be chosen.
     */
    public static void makeDatePicker(EditText editText, boolean maxToday) {
        editText.setFocusable(false);
        editText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            Date current = DialogUtil.parse(editText.getText().toString());
            if (current != null) calendar.setTime(current);
            DatePickerDialog picker = new DatePickerDialog(editText.getContext(), (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, day);
                editText.setText(DialogUtil.format(chosen.getTime(), DialogUtil.FORMAT_AS_DATE));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (maxToday) picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        });
    }
}
