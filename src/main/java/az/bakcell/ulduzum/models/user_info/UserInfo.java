/*
 * Response wrapper that pairs ResponseModel's error code and message with one user account
 * summary.
 */
package az.bakcell.ulduzum.models.user_info;

import az.bakcell.ulduzum.models.ResponseModel;

public class UserInfo extends ResponseModel {
    public final UserResult result;
    public UserInfo(String errorcode, String message, UserResult result) {
        super(errorcode, message);
        this.result = result;
    }
}
