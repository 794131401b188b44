/*
 * Base for the response wrappers here, holding the error code and message that subclasses pass
 * through super.
 */
package az.bakcell.ulduzum.models;

public class ResponseModel {
    public final String errorcode, errorstr;

    public ResponseModel(String errorcode, String errorstr) {
        this.errorcode = errorcode;
        this.errorstr = errorstr;
    }
}
