/*
 * Holds the user profile form (name, surname, email, city, birthday, gender, invite code) for data
 * binding. Setting any field except inviteCode calls notifyChange(), so bound views re-read
 * isFieldEmpty. showError checks the email against VALID_EMAIL_ADDRESS_REGEX and sets or clears
 * the error on the given EditText. toJson and fromJson move the form to and from a JSON string
 * through the flat UserModel.
 */
package az.bakcell.ulduzum.m_intro.repository;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.IntroUserProvideBinding;
import az.bakcell.ulduzum.databinding.UserInfoBinding;
import az.bakcell.ulduzum.models.intro.CityResult;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("all")
public class UserProvide extends BaseObservable {

    /**
     * Starts as null, which isFieldEmpty treats the same as an empty string.
     */
    public final ObservableField<String> name = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    public final ObservableField<String> surname = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    public final ObservableField<String> email = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    public final ObservableField<String> city = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    public final ObservableField<String> birthday = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    /**
     * Not overridden, so setting the invite code does not call notifyChange; it is optional and
     * not checked by isFieldEmpty.
     */
    public final ObservableField<String> inviteCode = new ObservableField<>("");
    public final ObservableField<String> gender = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            UserProvide.this.notifyChange();
        }
    };
    /**
     * Numeric code for the selected gender, kept apart from the display text in gender.
     */
    public String genderCode;
    public CityResult selectCity;

    /**
     * A genderCode that parses to 0 counts as empty even when every field is filled; a non-numeric
     * code is logged and ignored, e.g. "abc" falls through to the field checks. Otherwise true if
     * any of the six text fields is null or empty.
     */
    @Bindable
    public boolean isFieldEmpty() {
        if (!TextUtils.isEmpty(genderCode)) {
            try {
                if (Integer.parseInt(genderCode) == 0) return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TextUtils.isEmpty(name.get())
                || TextUtils.isEmpty(surname.get())
                || TextUtils.isEmpty(email.get())
                || TextUtils.isEmpty(city.get())
                || TextUtils.isEmpty(birthday.get())
                || TextUtils.isEmpty(gender.get());
    }

    /**
     * Both overloads pass on the etEmail view of their layout, so both screens share one check.
     */
    public boolean showError(IntroUserProvideBinding binding) {
        return showError(binding.etEmail);
    }

    public boolean showError(UserInfoBinding binding) {
        return showError(binding.etEmail);
    }

    /**
     * Returns true and shows the intro_please_enter_data text when the email fails validation,
     * otherwise clears any earlier error and returns false.
     */
    public boolean showError(EditText etEmail) {
        boolean showError;
        // email starts as null and Pattern.matcher throws NullPointerException on null, so an
        // email must have been set before this runs.
        if (!validate(email.get())) {
            etEmail.setError(Ulduzum.getMyBaseContext().getString(R.string.intro_please_enter_data));
            showError = true;
        } else {
            etEmail.setError(null);
            showError = false;
        }
        return showError;
    }

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean validate(String emailStr) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr);
        return matcher.find();
    }

    /**
     * Copies the current values into UserModel so Gson writes a flat object of plain strings plus
     * the selected city.
     */
    public static String toJson(UserProvide provide) {
        return new Gson().toJson(
                new UserProvide.UserModel(provide.name.get(),
                        provide.surname.get(),
                        provide.email.get(),
                        provide.city.get(),
                        provide.birthday.get(),
                        provide.inviteCode.get(),
                        provide.gender.get(),
                        provide.genderCode,
                        provide.selectCity));
    }

    /**
     * The JSON should come from toJson; each set() below calls notifyChange on the new object,
     * which has no listeners yet.
     */
    public static UserProvide fromJson(String json) {
        UserProvide.UserModel model = new Gson().fromJson(json, UserProvide.UserModel.class);
        UserProvide provide = new UserProvide();
        provide.name.set(model.name);
        provide.surname.set(model.surname);
        provide.email.set(model.email);
        provide.city.set(model.city);
        provide.birthday.set(model.birthday);
        provide.inviteCode.set(model.inviteCode);
        provide.gender.set(model.gender);
        provide.genderCode = model.genderCode;
        provide.selectCity = model.selectCity;
        return provide;
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming one stops fromJson from reading
     * JSON written before the rename.
     */
    static class UserModel {
        public final String name;
        public final String surname;
        public final String email;
        public final String city;
        public final String birthday;
        public final String inviteCode;
        public final String gender;
        public final String genderCode;
        public final CityResult selectCity;

        public UserModel(String name, String surname, String email, String city, String birthday, String inviteCode, String gender, String genderCode, CityResult selectCity) {
            this.name = name;
            this.surname = surname;
            this.email = email;
            this.city = city;
            this.birthday = birthday;
            this.inviteCode = inviteCode;
            this.gender = gender;
            this.genderCode = genderCode;
            this.selectCity = selectCity;
        }
    }
}
