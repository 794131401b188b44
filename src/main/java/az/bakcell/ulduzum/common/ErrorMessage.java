/*
 * Turns a server error code from a response into a localized message taken from the application's
 * string resources, through the context that Ulduzum provides. Any code not listed gets the
 * generic error_others text.
 */
package az.bakcell.ulduzum.common;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.models.ResponseModel;

/**
 * Every string case maps to a resource with the same name, so adding a server code means adding
 * both a case and a string resource.
 */
public class ErrorMessage {
    /**
     * resp.errorcode must not be null, because a Java switch on a null String throws
     * NullPointerException instead of reaching default.
     */
    public static String getMessage(ResponseModel resp) {
        // Matching is exact and case-sensitive, so "code_invalid" falls through to the generic
        // message.
        switch (resp.errorcode) {
            case "ALREADY_CREATED":
                return Ulduzum.getMyBaseContext().getString(R.string.ALREADY_CREATED);
            case "MSISDN_UNKNOWN":
                return Ulduzum.getMyBaseContext().getString(R.string.MSISDN_UNKNOWN);

            case "MSISDN_ISNOTBAKCELL":
                return Ulduzum.getMyBaseContext().getString(R.string.MSISDN_ISNOTBAKCELL);

            case "OTPCODE_EXPIRED":
                return Ulduzum.getMyBaseContext().getString(R.string.OTPCODE_EXPIRED);

            case "OTPCODE_ISUSED":
                return Ulduzum.getMyBaseContext().getString(R.string.OTPCODE_ISUSED);

            case "CODE_COMPLETED":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_COMPLETED);


            case "CODE_NOTFOUND":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_NOTFOUND);


            case "CODE_INVALID":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_INVALID);


            case "CODE_EXPIRED":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_EXPIRED);


            case "CODE_RESERVED":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_RESERVED);

            case "OTPCODE_WRONG":
                return Ulduzum.getMyBaseContext().getString(R.string.OTPCODE_WRONG);

            case "PASSWORD_WRONG":
                return Ulduzum.getMyBaseContext().getString(R.string.PASSWORD_WRONG);


            case "OTPCODE_INVALID":
                return Ulduzum.getMyBaseContext().getString(R.string.OTPCODE_INVALID);

            // This is a separate code from "CODE_NOTFOUND", and it has its own message.
            case "CODE_NOTFOUND_g":
                return Ulduzum.getMyBaseContext().getString(R.string.CODE_NOTFOUND_g);

            case "ISFULL":
                return Ulduzum.getMyBaseContext().getString(R.string.ISFULL);

            case "PASSWORD_MISSING":
                return Ulduzum.getMyBaseContext().getString(R.string.PASSWORD_MISSING);

            case "AMOUNT_INVALID":
                return Ulduzum.getMyBaseContext().getString(R.string.AMOUNT_INVALID);

            case "TOKEN_EXPIRED":
                return Ulduzum.getMyBaseContext().getString(R.string.TOKEN_EXPIRED);

            // Also covers an empty string or any code added on the server later.
            default:
                return Ulduzum.getMyBaseContext().getString(R.string.error_others);

        }

    }
}
