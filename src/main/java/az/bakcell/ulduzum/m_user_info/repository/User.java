/*
 * Immutable user profile record whose fields are all strings except city, which holds a City
 * object; birthday and gender are kept as plain strings, with no parsing or checks, exactly as
 * passed to the constructor.
 */
package az.bakcell.ulduzum.m_user_info.repository;

public class User {
    public final String userId;
    public final String name;
    public final String surname;
    public final String email;
    public final City city;
    public final String birthday;
    public final String gender;

    public User(String userId, String name, String surname, String email, City city, String birthday, String gender) {
        this.userId = userId;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.city = city;
        this.birthday = birthday;
        this.gender = gender;
    }
}
