/*
 * Registers the logged-in subscriber's profile through the VPN API. The static open() first looks
 * the phone number up on the server and either shows the popup for a known subscriber or pushes a
 * new form fragment. On first creation the form starts both the city/gender dictionary request and
 * the subscriber lookup. Whichever answers, makeCity and setupSpinner run again and fill in what
 * they can; both return early until cityData is set. The draft is read from the activity's
 * save-instance store in onActivityCreated and written back in onStop, so it survives a trip to
 * CityFragment, whose choice comes back through popContentResult. Submitting checks showError,
 * posts the profile, and on status "201" stores the result and opens the popup.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.IntroUserProvideBinding;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;
import az.bakcell.ulduzum.models.intro.CityData;
import az.bakcell.ulduzum.models.intro.CityInfo;
import az.bakcell.ulduzum.models.intro.CityResult;
import az.bakcell.ulduzum.models.intro.GenderResult;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.firebase.iid.FirebaseInstanceId;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

/**
 * Form that collects the subscriber's profile and registers them. cityData and subscriberResult
 * are static, so they outlive this fragment. Its draft input is kept in the activity's
 * save-instance store under SAVE_INSTANCE_KEY.
 */
public class IntroUserProvideFragment extends MoldFragment {
    /**
     * open() resets this entry to "" and a successful registration sets it to null.
     * TextUtils.isEmpty is true for both, so onActivityCreated then starts from an empty
     * UserProvide.
     */
    public static final String SAVE_INSTANCE_KEY = "intro_user_provider";

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. It parses the
     * server's birthday and formats the one sent back.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    /**
     * Set only by a successful loadDictonary. While it stays non-null, a re-created fragment skips
     * both network requests in onActivityCreated.
     */
    public static CityData cityData;
    /**
     * Filled by getSubscribe when the lookup returns a subscriber with no id. makeCity and
     * setupSpinner read it to preselect the city and gender.
     */
    public static SubscriberResult subscriberResult;

    private IntroUserProvideBinding binding;
    /**
     * Assigned by open() right after construction and read only when subscribeCreate picks the
     * operator value.
     */
    private String isBakcell;


    /**
     * Looks up the logged-in phone number first. A non-empty subscriber id means the user is
     * already registered, so the popup opens instead of the form. isBakcell is kept in the form and
     * later picks the operator value.
     */
    public static void open(MoldFragment fragment, String isBakcell) {
        // Static state and the stored draft are cleared first, so the form never shows a previous
        // session's data.
        cityData = null;
        subscriberResult = null;
        MainActivity.putSaveInstance(fragment.getActivity(), SAVE_INSTANCE_KEY, "");

        UserCredential userCredential = Pref.getUserCredential();

        Map<String, String> formData = new HashMap<>();
        // Throws NullPointerException before any dialog appears if no login is stored.
        formData.put("phone", Objects.requireNonNull(userCredential.login));

        // Not cancelable, so the user cannot act until one of the callbacks dismisses it.
        ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
        dialog.setMessage(fragment.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();

        fragment.execute(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", formData), new NetworkCallback<SubscriberInfo>() {
            @Override
            public void success(SubscriberInfo response, boolean fromCache) {
                dialog.dismiss();

                // The popup is shown only for status "200" with a non-empty id. A null response,
                // another status or an empty id all fall through and open the form.
                if (response != null && response.status.equals("200")) {
                    Pref.saveVPNUserInfo(response.data);

                    // isAdded is checked when the delayed task is posted, not when it runs half a
                    // second later.
                    if (!TextUtils.isEmpty(response.data.id) && fragment.isAdded()) {

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            PopupFragment.open(fragment.getActivity());
                        }, 500);

                        // Returning here keeps the form from being added as well.
                        return;
                    }
                }

                if (fragment.isAdded()) {
                    IntroUserProvideFragment userProvideFragment = new IntroUserProvideFragment();
                    userProvideFragment.isBakcell = isBakcell;
                    MainActivity.addContent(fragment.getActivity(), userProvideFragment);

                    // Clears the stored user info and city whenever the form opens. On a "200"
                    // reply with an empty id this undoes the save made just above.
                    Pref.saveVPNUserInfo(null);
                    Pref.saveVPNCity(null);
                }
            }

            @Override
            public void fail(Throwable error) {
                // A failed lookup opens the form just as a missing subscriber does.
                super.fail(error);

                dialog.dismiss();

                if (fragment.isAdded()) {
                    IntroUserProvideFragment userProvideFragment = new IntroUserProvideFragment();
                    userProvideFragment.isBakcell = isBakcell;
                    MainActivity.addContent(fragment.getActivity(), userProvideFragment);

                    Pref.saveVPNUserInfo(null);
                    Pref.saveVPNCity(null);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method goes through this binding, so it must exist before onActivityCreated
        // runs.
        binding = IntroUserProvideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both requests start only when the dictionary is not yet loaded.
        if (cityData == null) {
            loadDictonary();
            getSubscribe();
        }

        String stringItem = MainActivity.getSaveInstance(getActivity(), SAVE_INSTANCE_KEY);
        UserProvide draft = null;
        // A null or empty entry and a failed parse both end with a fresh UserProvide.
        if (!TextUtils.isEmpty(stringItem)) {
            draft = UserProvide.fromJson(stringItem);
        }

        if (draft == null) {
            draft = new UserProvide();
        }

        // From here on the form state is read through binding.getItem(), which is the object
        // onStop serializes.
        binding.setItem(draft);
        binding.setOnBackClick(view -> getActivity().onBackPressed());
        binding.setGoAppClick(view -> {
            UserProvide item = binding.getItem();
            // showError returns true when a field is invalid, and then nothing is sent.
            if (!item.showError(binding)) {
                subscribeCreate();
            }
        });
        binding.setOnBackClick(view -> getActivity().onBackPressed());


        // subscribeCreate later converts this field's text back to yyyy-MM-dd.
        Dialog.makeDatePicker(binding.etBirthday, true);

        // Runs here as well so that a city picked in CityFragment and an already loaded dictionary
        // are applied when the view is re-created.
        makeCity();
        setupSpinner();
    }

    /**
     * A null response is ignored silently. Any status other than "200" shows the server message,
     * and cityData stays null.
     */
    private void loadDictonary() {
        execute(Ulduzum.getVPNApi().dictionaries(Pref.getLangCode(), ""), new NetworkCallback<CityInfo>() {
            @Override
            public void success(CityInfo response, boolean fromCache) {
                if (response == null) {
                    return;
                }
                if (!response.status.equals("200")) {
                    Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                cityData = response.data;

                // The subscriber lookup may already have finished, so both views are built again
                // now that the dictionary exists.
                makeCity();
                setupSpinner();
            }
        });
    }

    /**
     * The subscriber's city_id is matched first, and with no break the last match wins. A
     * CityResult handed back by CityFragment then overrides it and is cleared so it applies only
     * once. If neither is found, the field keeps its draft text.
     */
    public void makeCity() {
        if (cityData == null) {
            return;
        }

        CityResult select = null;
        if (subscriberResult != null) {
            for (CityResult datum : cityData.cities) {
                if (datum.id.equals(subscriberResult.city_id)) {
                    System.out.println(datum.title);
                    select = datum;
                }
            }
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && activity.popContentResult instanceof CityResult) {
            select = (CityResult) activity.popContentResult;
            activity.popContentResult = null;
        }

        if (select != null) {
            binding.getItem().city.set(select.title);
            binding.getItem().selectCity = select;
            binding.etCity.setText(select.title);
        }

        // With the key listener and long-click removed, the field cannot be typed into. On
        // ACTION_UP it opens CityFragment instead, and returning false leaves the touch to the
        // view's own handling.
        binding.etCity.setOnLongClickListener(null);
        binding.etCity.setKeyListener(null);
        binding.etCity.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MainActivity.addContent(getActivity(), CityFragment.newInstance(true));
            }
            return false;
        });
    }

    private void setupSpinner() {
        if (cityData == null) {
            return;
        }

        ArrayList<String> genderTitles = new ArrayList<>();
        for (GenderResult datum : cityData.genders) {
            genderTitles.add(datum.title);
        }

        // The titles keep the order of cityData.genders, so spinner position i maps to
        // genders.get(i).
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.z_spinner_item, genderTitles);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.gender.setAdapter(adapter);
        binding.gender.setPrompt(getString(R.string.select));
        // Each reported selection overwrites both the title and genderCode with that entry's
        // values.
        binding.gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.getItem().gender.set(cityData.genders.get(i).title);
                binding.getItem().genderCode = cityData.genders.get(i).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A genderCode from the restored draft or the lookup wins over subscriberResult.gender.
        // Each loop stops at the first matching id; if no id matches, the first entry is selected.
        // Example: genders [m, f] with code "f" gives index 1. Any exception falls back to the
        // first entry.
        try {
            if (!TextUtils.isEmpty(binding.getItem().genderCode)) {
                int index = 0;
                for (GenderResult datum : cityData.genders) {
                    if (datum.id.equals(binding.getItem().genderCode)) {
                        break;
                    }
                    index++;
                }

                // index equals genders.size() when nothing matched, which maps to 0. Example:
                // genders [m, f] and code "x" gives index 2, so entry 0 is selected.
                binding.gender.setSelection(index < cityData.genders.size() ? index : 0);
            } else {
                int index = 0;
                if (subscriberResult != null) {
                    for (GenderResult datum : cityData.genders) {
                        if (datum.id.equals(subscriberResult.gender)) {
                            break;
                        }
                        index++;
                    }
                }

                binding.gender.setSelection(index < cityData.genders.size() ? index : 0);
            }
        } catch (Exception e) {
            binding.gender.setSelection(0);

        }
    }

    /**
     * Repeats open()'s lookup when the form starts. A subscriber with an id goes on to the popup;
     * otherwise the returned fields fill the form.
     */
    private void getSubscribe() {
        UserCredential userCredential = Pref.getUserCredential();

        Map<String, String> formData = new HashMap<>();
        formData.put("phone", Objects.requireNonNull(userCredential.login));

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();

        execute(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", formData), new NetworkCallback<SubscriberInfo>() {
            @Override
            public void success(SubscriberInfo response, boolean fromCache) {
                dialog.dismiss();

                // A null response leaves the form empty with no message. Any status other than
                // "200" shows the server text.
                if (response == null) {
                    return;
                }
                if (!response.status.equals("200")) {
                    Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                    return;
                }

                Pref.saveVPNUserInfo(response.data);

                if (!TextUtils.isEmpty(response.data.id)) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        PopupFragment.open(getActivity());
                    }, 500);
                    return;
                }

                // Server date "yyyy-MM-dd" is converted to the picker's display format. If there is
                // no date or parsing fails, the birthday stays empty.
                String birthdayText = "";
                try {
                    if (response.data.day_of_birth != null) {
                        Date date = FORMAT_AS_DATE.get().parse(response.data.day_of_birth);
                        birthdayText = DialogUtil.format(date, DialogUtil.FORMAT_AS_DATE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // These values replace any restored draft values, because the lookup answers after
                // the draft has been bound.
                UserProvide userProvide = binding.getItem();
                userProvide.name.set(response.data.name);
                userProvide.surname.set(response.data.sname);
                userProvide.email.set(response.data.email);
                userProvide.birthday.set(birthdayText);
                // Set before setupSpinner, so the genderCode branch there selects the subscriber's
                // gender.
                userProvide.genderCode = response.data.gender;

                subscriberResult = response.data;

                // Both return early if the dictionary has not arrived yet; loadDictonary calls
                // them again later.
                setupSpinner();
                makeCity();
            }

            @Override
            public void fail(Throwable error) {
                super.fail(error);

                dialog.dismiss();
            }
        });
    }

    /**
     * The requireNonNull calls throw if a field's value is null. item.selectCity must already be
     * set or its id lookup throws.
     */
    private void subscribeCreate() {
        UserProvide item = binding.getItem();
        UserCredential userCredential = Pref.getUserCredential();

        // Turns the birthday field's display text into the yyyy-MM-dd form FORMAT_AS_DATE uses.
        String birthday = DialogUtil.convert(item.birthday.get(), FORMAT_AS_DATE);

        Map<String, String> formData = new HashMap<>();
        formData.put("name", Objects.requireNonNull(item.name.get()));
        formData.put("sname", Objects.requireNonNull(item.surname.get()));
        formData.put("phone", Objects.requireNonNull(userCredential.login));
        formData.put("email", Objects.requireNonNull(item.email.get()));
        formData.put("os", "Android");
        // Only the exact string "true" in isBakcell selects the first operator name; anything
        // else, including null, sends "MNP".
        formData.put("operator", "true".equals(isBakcell) ? "Bakcell" : "MNP");
        formData.put("gender", item.genderCode);
        formData.put("city_id", item.selectCity.id);
        formData.put("day_of_birth", birthday);
        formData.put("from_invite_code", Objects.requireNonNull(item.inviteCode.get()));
        formData.put("language", Pref.getLangCode());

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();

        // The push token is optional: device_token is added only when non-empty, and any exception
        // is swallowed so registration still goes ahead.
        String pushToken = "";
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            if (instanceId != null) {
                pushToken = instanceId.getToken();
                if (!TextUtils.isEmpty(pushToken)) {
                    formData.put("device_token", pushToken);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chosen city is stored before the request and stored again on success.
        Pref.saveVPNCity(item.selectCity);

        System.out.println("SENDING TOKEN");

        // The lambda needs an effectively final copy of pushToken; it may still be "".
        final String finalPushToken = pushToken;
        execute(Ulduzum.getVPNApi().subscribers(Pref.getLangCode(), "", formData), new NetworkCallback<SubscriberInfo>() {
            @Override
            public void success(SubscriberInfo response, boolean fromCache) {
                dialog.dismiss();

                if (response == null) {
                    return;
                }
                // Creation expects "201", while the lookups expect "200".
                if (!response.status.equals("201")) {
                    Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                    return;
                }

                System.out.println("SUCCESS SEND");
                // Saves the token that was actually sent, which may be "".
                Pref.savePushToken(finalPushToken);
                Pref.saveVPNUserInfo(response.data);
                Pref.saveVPNCity(item.selectCity);

                // A null entry makes the next form start empty.
                MainActivity.putSaveInstance(getActivity(), SAVE_INSTANCE_KEY, null);

                PopupFragment.open(getActivity());
            }

            @Override
            public void fail(Throwable error) {
                super.fail(error);

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onStop() {
        // Serializing the item here keeps the draft when CityFragment covers this fragment or the
        // app goes to the background.
        super.onStop();

        UserProvide item = binding.getItem();
        MainActivity.putSaveInstance(getActivity(), SAVE_INSTANCE_KEY, UserProvide.toJson(item));
    }
}
