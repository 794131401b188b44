/*
 * Immutable subscriber profile in which every field, dates, ids and balance included, stays a
 * string exactly as received, with no parsing or validation.
 */
package az.bakcell.ulduzum.models.vpn;

public class SubscriberResult {
    public final String name,
            sname,
            phone,
            email,
            operator,
            gender,
            city_id,
            day_of_birth,
            created_at,
            updated_at,
            registration_date,
            id,
            invite_code,
            from_invite_code,
            balance,
            device_token;

    /**
     * Sixteen positional string parameters map one-to-one onto the fields in declaration order, so
     * swapping two arguments compiles without error and assigns the data to the wrong fields.
     */
    public SubscriberResult(String name,
                            String sname,
                            String phone,
                            String email,
                            String operator,
                            String gender,
                            String city_id,
                            String day_of_birth,
                            String created_at,
                            String updated_at,
                            String registration_date,
                            String id,
                            String invite_code,
                            String from_invite_code,
                            String balance,
                            String device_token) {
        this.name = name;
        this.sname = sname;
        this.phone = phone;
        this.email = email;
        this.operator = operator;
        this.gender = gender;
        this.city_id = city_id;
        this.day_of_birth = day_of_birth;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.registration_date = registration_date;
        this.id = id;
        this.invite_code = invite_code;
        this.from_invite_code = from_invite_code;
        this.balance = balance;
        this.device_token = device_token;
    }
}
