/*
 * Response whose result is a Token; success is judged only from the error code.
 */
package az.bakcell.ulduzum.models;

public class UserToken extends ResponseModel {

    public final Token result;

    public UserToken(String errorcode, String errorstr, Token result) {
        super(errorcode, errorstr);
        this.result = result;
    }

    /**
     * Compares case-sensitively with the constant first, so a null errorcode returns false instead
     * of throwing.
     */
    public boolean isSuccess(){
        return "SUCCESS".equals(errorcode);
    }
}
