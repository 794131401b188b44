/*
 * A second phone-entry screen, built like IntroLoginLocalFragment with a LoginLocal item and a
 * watched phone field. Next pushes IntroLoginLocalCodeFragment with the reformatted number. The
 * mnp click pushes IntroRegisterFragment, and the language click opens SelectLandDialog.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.databinding.IntroLoginLocalOtpBinding;
import az.bakcell.ulduzum.m_intro.repository.LoginLocal;
import az.bakcell.ulduzum.mold.PhoneTextWatcher;

import java.util.Objects;

public class IntroLoginLocalOTPFragment extends Fragment {

    private IntroLoginLocalOtpBinding binding;

    public static IntroLoginLocalOTPFragment newInstance() {
        return new IntroLoginLocalOTPFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroLoginLocalOtpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setItem(new LoginLocal());
        binding.tvPhoneNumber.addTextChangedListener(new PhoneTextWatcher(binding.tvPhoneNumber));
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
            // requireNonNull throws if the phone field holds null. The prefix is added by the code
            // screen.
            MainActivity.addContent(getActivity(), IntroLoginLocalCodeFragment.newInstance(PhoneTextWatcher.reformat(Objects.requireNonNull(binding.getItem().phoneNumber.get()))));
        });

        binding.setMnpClick(v -> MainActivity.addContent(getActivity(), IntroRegisterFragment.newInstance()));
        binding.setLangClick(v -> changeLang());
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }
}
