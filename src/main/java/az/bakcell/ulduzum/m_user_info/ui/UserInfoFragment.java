/*
 * Shows and saves the subscriber profile form: name, surname, email, birthday, gender and city.
 * Two static values are filled by separate network calls: the dictionary of cities and genders,
 * and the subscriber record fetched by phone. makeCity and setupSpinner act only once both are
 * present, so each callback calls them and whichever finishes last builds the controls. The draft
 * form is a UserProvide bound to the layout. It is serialized in onStop and restored in
 * onActivityCreated, falling back to profile data saved in Pref after an earlier save. Saving
 * posts the form and, on a 201 reply, stores the returned profile and city in Pref and goes back.
 */
package az.bakcell.ulduzum.m_user_info.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.UserInfoBinding;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;
import az.bakcell.ulduzum.m_intro.ui.CityFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.intro.CityData;
import az.bakcell.ulduzum.models.intro.CityInfo;
import az.bakcell.ulduzum.models.intro.CityResult;
import az.bakcell.ulduzum.models.intro.GenderResult;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import uz.mold.dialog.Command;
import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class UserInfoFragment extends MoldFragment {

    /**
     * Key under which onStop stores the draft as JSON and onActivityCreated reads it back.
     */
    public static final String SAVE_INSTANCE_KEY = "intro_user_provider";
    /**
     * Static, so it outlives a recreated view; a fragment rebuilt after returning from the city
     * picker reuses the loaded dictionary instead of fetching again.
     */
    public static CityData cityData = null;
    /**
     * Subscriber record from getSubscribe; while it is null, makeCity and setupSpinner do nothing
     * and the save button fetches it first.
     */
    public static SubscriberResult subscriberResult = null;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. The pattern is
     * the yyyy-MM-dd form used for day_of_birth in the API.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    /**
     * Clears both static caches so that a freshly opened screen loads the dictionary and
     * subscriber again, rather than showing data left from an earlier visit.
     */
    public static UserInfoFragment newInstance() {
        cityData = null;
        subscriberResult = null;
        return new UserInfoFragment();
    }

    private UserInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setOnBackClick(v -> {
            getActivity().onBackPressed();
        });

        // Only cityData is checked, so a rebuilt view with a loaded dictionary makes no calls; if
        // subscriberResult is still missing then, the save button fetches it.
        if (cityData == null) {
            getSubscribe(null);
            loadDictonary();
        }

        // Errors start hidden on every view creation; subscribeCreate shows them again on failed
        // validation.
        binding.tvNameError.setVisibility(View.GONE);
        binding.tvSurnameError.setVisibility(View.GONE);
        binding.tvEmailError.setVisibility(View.GONE);

        String instance = MainActivity.getSaveInstance(getActivity(), SAVE_INSTANCE_KEY);

        UserProvide provide = null;
        // A draft written by onStop takes priority over stored profile data, so edits survive
        // leaving for the city picker and coming back.
        if (!TextUtils.isEmpty(instance)) {
            provide = UserProvide.fromJson(instance);
        }
        if (provide == null) {
            provide = new UserProvide();

            SubscriberResult vpnUserInfo = Pref.getVPNUserInfo();
            if (vpnUserInfo != null) {
                provide.name.set(vpnUserInfo.name);
                provide.surname.set(vpnUserInfo.sname);
                provide.email.set(vpnUserInfo.email);
                try {
                    // The stored date is yyyy-MM-dd and is reformatted to the display pattern;
                    // parse(null) or a bad date falls into the catch and leaves the birthday field
                    // untouched.
                    String birthday = DialogUtil.format(Objects.requireNonNull(FORMAT_AS_DATE.get()).parse(vpnUserInfo.day_of_birth), DialogUtil.FORMAT_AS_DATE);
                    provide.birthday.set(birthday);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                provide.genderCode = vpnUserInfo.gender;
                provide.selectCity=Pref.getVPNCity();
                if(provide.selectCity!=null) {
                    provide.city.set(provide.selectCity.title);
                }
            }
        }

        // Set before the callbacks below run, since they read and write binding.getItem().
        binding.setItem(provide);

        binding.setOnSaveClick(v -> {
            // When showError reports errors, or when the subscriber is missing, nothing is sent
            // from this branch.
            if (subscriberResult != null && !binding.getItem().showError(binding)) {
                subscribeCreate();
            } else {
                if (subscriberResult == null) {
                    // After the subscriber loads, the same click handler runs again;
                    // subscriberResult is then set, so the first branch is taken. A failed or
                    // non-200 reply never runs the command, so there is no retry loop.
                    getSubscribe(() -> {
                        binding.getOnSaveClick().onClick(v);
                    });
                }
            }
        });

        Dialog.makeDatePicker(binding.etBirthday, true);

        // On first creation both of these return early because the data is not loaded yet. On a
        // rebuilt view they rebuild the controls from the cached statics and pick up a city chosen
        // in the picker.
        makeCity();
        setupSpinner();
    }

    private void loadDictonary() {

        // Fetches the dictionary of cities and genders; any reply other than status "200" is shown
        // as a toast and leaves cityData null.
        execute(
                Ulduzum.getVPNApi().dictionaries(Pref.getLangCode(), ""),
                new NetworkCallback<CityInfo>() {
                    @Override
                    public void success(CityInfo response, boolean fromCache) {
                        if (response == null) return;

                        if (!response.status.equals("200")) {
                            Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                        } else {
                            cityData = response.data;
                            // Both calls are needed here as well as in getSubscribe, because the
                            // two requests may finish in either order.
                            makeCity();
                            setupSpinner();
                        }

                    }
                }
        );

    }

    /**
     * Fetches the subscriber by the logged-in phone number and copies it into the draft, then runs
     * command if given. A null login makes requireNonNull throw before any request is sent.
     */
    private void getSubscribe(Command command) {

        UserCredential userCredential = Pref.getUserCredential();

        Map<String, String> body = new HashMap<>();
        body.put("phone", Objects.requireNonNull(userCredential.login));

        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.please_wait));
        // The dialog cannot be cancelled and blocks input, so it is dismissed in both success and
        // fail.
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.show();

        execute(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", body),
                new NetworkCallback<SubscriberInfo>() {
                    @Override
                    public void success(SubscriberInfo response, boolean fromCache) {
                        progress.dismiss();
                        if (response == null) return;

                        if (!response.status.equals("200")) {
                            Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                        } else {

                            // If there is no date or parsing fails, the birthday field is set to an
                            // empty string, not left at its previous value.
                            String birthday = "";
                            try {
                                if (response.data.day_of_birth != null)
                                    birthday = DialogUtil.format(FORMAT_AS_DATE.get().parse(response.data.day_of_birth), DialogUtil.FORMAT_AS_DATE);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // The server values overwrite whatever the draft held for these
                            // fields, including a restored draft.
                            UserProvide userProvide = binding.getItem();
                            userProvide.name.set(response.data.name);
                            userProvide.surname.set(response.data.sname);
                            userProvide.email.set(response.data.email);
                            userProvide.birthday.set(birthday);
                            // setupSpinner below reads this code to choose the initial gender
                            // selection.
                            userProvide.genderCode = response.data.gender;

                            subscriberResult = response.data;
                            System.out.println("CITY &&& " + subscriberResult.city_id);

                            setupSpinner();
                            makeCity();

                            // An exception from the retried click is caught and printed so that it
                            // does not escape the network callback.
                            try {
                                if (command != null)
                                    command.apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void fail(Throwable t) {
                        super.fail(t);
                        progress.dismiss();
                    }
                }
        );

    }

    /**
     * Selects the city and turns etCity into a tap target that opens the city picker. It needs
     * both the dictionary and the subscriber to match the stored city_id.
     */
    public void makeCity() {

        if (cityData == null || subscriberResult == null) return;

        CityResult selectCityResult = null;
        // No break: if several cities share the id, the last match wins.
        for (CityResult city : cityData.cities) {
            if (city.id.equals(subscriberResult.city_id)) {
                System.out.println(city.title);
                selectCityResult = city;
            }
        }

        // A city picked in CityFragment overrides the subscriber's stored one
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && activity.popContentResult != null
                && (activity.popContentResult instanceof CityResult)) {

            selectCityResult = (CityResult) activity.popContentResult;
            // Cleared after reading so that the picked city is applied once and does not override
            // later refreshes.
            activity.popContentResult = null;
        }

        // Without a match or a picked city, the draft's existing city and selectCity are kept.
        if (selectCityResult != null) {
            binding.getItem().city.set(selectCityResult.title);
            binding.getItem().selectCity = selectCityResult;
            binding.etCity.setText(selectCityResult.title);
        }

        // Removing the key listener and long-click handler stops typing and the text menu, so the
        // field changes only through the picker.
        binding.etCity.setOnLongClickListener(null);
        binding.etCity.setKeyListener(null);
        binding.etCity.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MainFragment.addContent(getActivity(), CityFragment.newInstance(false));
            }
            // Returning false leaves the touch to the view's default handling.
            return false;
        });

    }

    /**
     * Fills the gender spinner from the dictionary titles. The spinner index matches the position
     * in cityData.genders, which the listener relies on.
     */
    private void setupSpinner() {
        if (cityData == null || subscriberResult == null)
            return;

        List<String> items = new ArrayList<>();
        for (GenderResult gr : cityData.genders) {
            items.add(gr.title);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.z_spinner_item, items);
        dataAdapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.gender.setAdapter(dataAdapter);
        binding.gender.setPrompt(getString(R.string.select));

        binding.gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View dview, int position, long id) {
                // Both the title and the code are written, and subscribeCreate sends genderCode.
                binding.getItem().gender.set(cityData.genders.get(position).title);
                binding.getItem().genderCode = cityData.genders.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        try {
            // A gender already in the draft wins over the subscriber's stored gender. Without a
            // match the first entry is selected.
            if (!TextUtils.isEmpty(binding.getItem().genderCode)) {
                // The loop leaves i at the matching index or, without a match, at the list size;
                // for example, with genders [m, f] and code "f", i is 1, while with code "x", i is
                // 2, which equals the size and falls back to 0.
                int i = 0;
                for (GenderResult genderResult : cityData.genders) {
                    if (genderResult.id.equals(binding.getItem().genderCode)) {
                        break;
                    }
                    i++;
                }
                binding.gender.setSelection(i < cityData.genders.size() ? i : 0);
            } else {
                int i = 0;
                for (GenderResult genderResult : cityData.genders) {
                    if (genderResult.id.equals(subscriberResult.gender)) {
                        break;
                    }
                    i++;
                }
                binding.gender.setSelection(i < cityData.genders.size() ? i : 0);
            }
        } catch (Exception e) {
            binding.gender.setSelection(0);
        }

    }

    /**
     * Checks the three required text fields, then posts the full profile to create or update the
     * subscriber.
     */
    private void subscribeCreate() {

        UserProvide userProvide = binding.getItem();
        UserCredential userCredential = Pref.getUserCredential();

        String birthday;
        // The birthday from the date picker is passed through DialogUtil.convert with the server
        // pattern before being sent as day_of_birth.
        birthday = DialogUtil.convert(userProvide.birthday.get(), FORMAT_AS_DATE);

        // All three checks run before returning, so every empty field shows its error at once, not
        // only the first.
        boolean err = false;
        if (TextUtils.isEmpty(userProvide.name.get())) {
            binding.tvNameError.setVisibility(View.VISIBLE);
            err = true;
        } else {
            binding.tvNameError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(userProvide.surname.get())) {
            binding.tvSurnameError.setVisibility(View.VISIBLE);
            err = true;
        } else {
            binding.tvSurnameError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(userProvide.email.get())) {
            binding.tvEmailError.setVisibility(View.VISIBLE);
            err = true;
        } else {
            binding.tvEmailError.setVisibility(View.GONE);
        }

        if (err)
            return;

        Map<String, String> body = new HashMap<>();
        // Nulls were already rejected by TextUtils.isEmpty above, so these three requireNonNull
        // calls pass; the phone login is not checked earlier.
        body.put("name", Objects.requireNonNull(userProvide.name.get()));
        body.put("sname", Objects.requireNonNull(userProvide.surname.get()));
        body.put("phone", Objects.requireNonNull(userCredential.login));
        body.put("email", Objects.requireNonNull(userProvide.email.get()));
        body.put("os", "Android");
        body.put("operator", subscriberResult.operator);
        body.put("gender", userProvide.genderCode);
        body.put("city_id", userProvide.selectCity.id);
        body.put("day_of_birth", birthday);
        body.put("language", Pref.getLangCode());

        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.please_wait));
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.show();

        execute(Ulduzum.getVPNApi().subscribers(Pref.getLangCode(), "", body),
                new NetworkCallback<SubscriberInfo>() {
                    @Override
                    public void success(SubscriberInfo response, boolean fromCache) {
                        progress.dismiss();
                        if (response == null) return;

                        // This call expects "201", unlike the "200" expected by the two fetches.
                        if (!response.status.equals("201")) {
                            Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                        } else {

                            // Saving to Pref lets a later visit with no draft prefill the form
                            // from this reply and this city.
                            Pref.saveVPNUserInfo(response.data);
                            Pref.saveVPNCity(userProvide.selectCity);

                            Dialog.alert().message(R.string.change_success).positive(R.string.btn_ok, () -> {
                                getActivity().onBackPressed();
                            }).show(getActivity());
                        }

                    }

                    @Override
                    public void fail(Throwable t) {
                        super.fail(t);
                        progress.dismiss();
                    }
                }
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // Serializes the current draft so that onActivityCreated can restore it when the view is
        // created again.
        UserProvide userProvide = binding.getItem();
        String json = UserProvide.toJson(userProvide);
        MainActivity.putSaveInstance(getActivity(), SAVE_INSTANCE_KEY, json);
    }
}
