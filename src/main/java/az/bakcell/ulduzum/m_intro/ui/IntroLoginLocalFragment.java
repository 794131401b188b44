/*
 * First intro screen, where the user enters a phone number. It is a plain Fragment and makes no
 * requests. Next pushes IntroLoginLocalCodeFragment with the number in plain form, and the code
 * screen adds the +994 prefix. The other clicks push the password login screen, the other
 * phone-entry screen, or the language dialog.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.databinding.IntroLoginLocalBinding;
import az.bakcell.ulduzum.m_intro.repository.LoginLocal;
import az.bakcell.ulduzum.mold.PhoneTextWatcher;

import java.util.Objects;

public class IntroLoginLocalFragment extends Fragment {

    private IntroLoginLocalBinding binding;

    public static IntroLoginLocalFragment newInstance() {
        return new IntroLoginLocalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroLoginLocalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setItem(new LoginLocal());
        // Each change that leaves the phone value non-empty hides the keyboard, as long as the
        // fragment is added.
        binding.getItem().phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isAdded() && !binding.getItem().isPhoneEmpty()) {
                    MainActivity.hideSoftKeyboard(getActivity());
                }
            }
        });
        binding.setNextClick(v -> {
            // requireNonNull throws if the phone field holds null. The number goes on without the
            // prefix.
            MainActivity.addContent(getActivity(), IntroLoginLocalCodeFragment.newInstance(PhoneTextWatcher.reformat(Objects.requireNonNull(binding.getItem().phoneNumber.get()))));
        });

        binding.setLoginClick(v -> MainActivity.addContent(getActivity(), IntroLoginFragment.newInstance()));
        binding.setOtherClick(v -> MainActivity.addContent(getActivity(), IntroLoginLocalOTPFragment.newInstance()));
        binding.setLangClick(v -> changeLang());
        // fromHtml renders the markup held in the string resource.
        binding.tvLoginBacksell.setText(Html.fromHtml(getString(R.string.intro_login_bakcell)));
        binding.tvPhoneNumber.addTextChangedListener(new PhoneTextWatcher(binding.tvPhoneNumber));
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }
}
