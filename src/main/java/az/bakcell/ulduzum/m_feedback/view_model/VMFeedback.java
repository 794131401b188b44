/*
 * Holds a feedback form's state for data binding: five observable text fields and the attached
 * file's raw bytes, which start as an empty array rather than null.
 */
package az.bakcell.ulduzum.m_feedback.view_model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class VMFeedback extends BaseObservable {
    public final ObservableField<String> feedbackType = new ObservableField<>();
    public final ObservableField<String> feedbackCode = new ObservableField<>();
    public final ObservableField<String> subject = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> fileName = new ObservableField<>();

    public byte[] fileBytes = new byte[0];
}
