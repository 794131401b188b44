package az.bakcell.ulduzum.m_intro.view_model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Password login form state, two-way bound to the phone and password fields of intro_login2.
 */
public class VMIntroLogin extends BaseObservable {
    public final ObservableField<String> login = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
}
