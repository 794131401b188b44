/*
 * Builds the settings screen from the setting layout: drawer and home navigation, editing user
 * info, logging out, opening the system notification settings, showing app details and login, and
 * two spinners. Views are looked up with rFindViewById in onActivityCreated, after onCreateView
 * has inflated the layout. Of the two spinners only the language one acts on a pick, calling
 * MoldActivity.changeLocale when the code differs from the stored one; the notification spinner
 * just recolors its shown text.
 */
package az.bakcell.ulduzum.m_setting.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_user_info.ui.UserInfoFragment;
import az.bakcell.ulduzum.mold.MoldActivity;
import az.bakcell.ulduzum.mold.MoldFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingFragment extends MoldFragment {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));

        rFindViewById(R.id.iv_home).setOnClickListener(v -> MainFragment.openSession(getActivity()));

        rFindViewById(R.id.ll_edit_user_info).setOnClickListener(v -> MainFragment.addContent(getActivity(), UserInfoFragment.newInstance()));

        rFindViewById(R.id.cv_log_out).setOnClickListener(v -> {
            // Pref.logout runs before the content is replaced, so the login screen opens with the
            // stored session already cleared.
            Pref.logout();
            MainFragment.replaceContent(getActivity(), IntroLoginLocalFragment.newInstance());
        });

        rFindViewById(R.id.ll_notification_setting).setOnClickListener(v -> {
            Context context = getActivity();
            // getActivity returns null when the fragment is detached; the click then does nothing.
            if (context == null) return;

            Intent intent = new Intent();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //min api level 26
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                // From API 26 the settings page is per notification channel, here the channel with
                // id "2"; EXTRA_APP_PACKAGE says whose channel it is.
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "2");

                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) { //min api level 25
                // Before API 26 the package and uid go under the plain "app_package" and "app_uid"
                // keys, as the platform constant does not exist yet.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                // Below API 25 the same action and extras are sent as in the branch above.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }

            context.startActivity(intent);
        });

        ((TextView) rFindViewById(R.id.tv_app_version)).setText("v 3.0.41-release");
        ((TextView) rFindViewById(R.id.tv_app_firebase_token)).setText(Pref.getPushToken());
        ((TextView) rFindViewById(R.id.tv_login)).setText(Pref.getUserCredential().login);

        // Both spinners need the inflated layout, so they are set up last.
        setupNotificationSpinner();
        setupLangSpinner();
    }

    private void setupNotificationSpinner() {
        // Fixed English labels; position 0 is selected at the end of this method.
        String[] items = new String[]{"Default", "Mute"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.z_spinner_item_light, items);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);

        Spinner spinner = rFindViewById(R.id.spinner_notify);
        spinner.setAdapter(adapter);
        spinner.setPrompt(getString(R.string.select));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view showing the current choice; it is recolored white on each
                // pick, and the null check covers a spinner with no child laid out yet.
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null) {
                    tv.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setSelection(0);
    }

    private void setupLangSpinner() {
        String[] items = new String[]{getString(R.string.azerbaijan), getString(R.string.russian), getString(R.string.english)};
        // Indexes line up with items: position 0 is "az", 1 is "ru", 2 is "en", and indexOf maps
        // the stored code back to a position.
        List<String> lanCodes = new ArrayList<>(Arrays.asList("az", "ru", "en"));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.z_spinner_item_light, items);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);

        Spinner spinner = rFindViewById(R.id.spinner_land);
        spinner.setAdapter(adapter);
        spinner.setPrompt(getString(R.string.select));
        spinner.setSelection(lanCodes.indexOf(Pref.getLangCode()));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String locale = lanCodes.get(position);
                // A Spinner also reports its initial selection once laid out, so this check turns
                // that call into a no-op; e.g. stored "ru" and a pick at position 2 gives "en" and
                // a locale change.
                if (!Pref.getLangCode().equals(locale)) {
                    MoldActivity.changeLocale(getActivity(), locale);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the stored language again now that the listener is attached.
        spinner.setSelection(lanCodes.indexOf(Pref.getLangCode()));
    }

}
