/*
 * Formats a phone field as the user types, stripping punctuation and rebuilding the digits as a
 * bracketed area code followed by dash-separated groups. The watcher detaches itself while it
 * rewrites the text so that its own setText does not trigger it again.
 */
package az.bakcell.ulduzum.mold;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

    private final EditText editText;

    /**
     * Removes brackets, dashes and spaces only; a null phone lands in the catch, and the empty
     * string is returned.
     */
    public static String reformat(String phone){
        String s = "";
        try {
            s = phone.replace("(", "");
            s = s.replace(")","");
            s = s.replace("-","");
            s = s.replace(" ","");
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return s;
    }

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Without detaching, setText below would call afterTextChanged again and recurse without
        // end.
        editText.removeTextChangedListener(this);

        String input = reformat(s.toString());
        try {
            // Trace: 501234567 becomes (50) 123-45-67, 5012345 becomes (50) 123-45 and 5012
            // becomes (50) 12; input of fewer than four characters stays unformatted.
            if (input.length() >= 4) {
                String areaCodePart = input.substring(0, 2);

                input = input.substring(2);
                if (input.length() >= 5) {
                    String firstPart = input.substring(0, 3);
                    String secondPart = input.substring(3);

                    // Only a four-digit tail is split into two pairs; a tail of any other length,
                    // such as 456789, stays as one block.
                    if (secondPart.length() == 4) {
                        secondPart = secondPart.substring(0, 2) + "-" + secondPart.substring(2);
                    }

                    input = firstPart + "-" + secondPart;
                }
                input = "(" + areaCodePart + ") " + input;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        editText.setText(input);
        // The cursor is forced to the end, so an edit in the middle of the number moves the caret
        // to the end.
        editText.setSelection(input.length());

        editText.addTextChangedListener(this);
    }
}
