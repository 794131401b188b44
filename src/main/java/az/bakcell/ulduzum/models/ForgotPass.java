/*
 * Server response carrying a Boolean result alongside the shared error code and text.
 */
package az.bakcell.ulduzum.models;

public class ForgotPass extends ResponseModel {

    public final Boolean result;

    public ForgotPass(String errorcode, String errorstr, Boolean result) {
        super(errorcode, errorstr);
        this.result = result;
    }

    /**
     * Success depends only on errorcode equalling SUCCESS exactly; result is not consulted, and a
     * null code gives false.
     */
    public boolean isSuccess(){
        return "SUCCESS".equals(errorcode);
    }

}
