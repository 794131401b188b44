/*
 * Wraps a subscriber record in observable fields for data binding: the constructor copies name,
 * surname, email, birthday and gender from the SubscriberResult into one ObservableField each, so
 * views bound to them see later set() calls.
 */
package az.bakcell.ulduzum.m_user_info.view_model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import az.bakcell.ulduzum.m_user_info.repository.City;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;

public class UserInfoViewModel extends BaseObservable {

    @Bindable
    public final ObservableField<String> name;

    @Bindable
    public final ObservableField<String> surname;

    @Bindable
    public final ObservableField<String> email;

    @Bindable
    public final ObservableField<City> city;

    @Bindable
    public final ObservableField<String> birthday;

    @Bindable
    public final ObservableField<String> gender;

    /**
     * Reads subscriberResult without a null check, so a null argument throws NullPointerException.
     */
    public UserInfoViewModel(SubscriberResult subscriberResult) {
        name = new ObservableField<>(subscriberResult.name);
        surname = new ObservableField<>(subscriberResult.sname);
        email = new ObservableField<>(subscriberResult.email);
        // City starts empty because nothing is taken from the subscriber record for it; it holds
        // null until set.
        city = new ObservableField<>();
        birthday = new ObservableField<>(subscriberResult.day_of_birth);
        gender = new ObservableField<>(subscriberResult.gender);
    }


}
