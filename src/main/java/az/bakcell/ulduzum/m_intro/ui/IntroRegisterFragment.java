/*
 * Sends a registration request with a phone number, full name and email, then moves to code entry.
 * The click builds a credential from the prefixed number, an empty password and the current Pref
 * token, and saves it. It then posts the fields with the language code. loginProgress serves as a
 * busy flag. Only a "201" status moves on to IntroLoginLocalCodeFragment, and any other status
 * shows the server message.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.IntroRegisterBinding;
import az.bakcell.ulduzum.m_intro.repository.IntroMNP;
import az.bakcell.ulduzum.m_intro.repository.LoginRegister;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;
import az.bakcell.ulduzum.mold.PhoneTextWatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class IntroRegisterFragment extends MoldFragment {

    private IntroRegisterBinding binding;

    public static IntroRegisterFragment newInstance() {
        return new IntroRegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.etPhoneNumber.addTextChangedListener(new PhoneTextWatcher(binding.etPhoneNumber));
        binding.setLoginProgress(false);
        binding.setItem(new LoginRegister());
        binding.setNextClick(v -> {
            requestMNP();
        });
        binding.setLangClick(v -> changeLang());
    }

    private void requestMNP() {
        // This ignores taps while a request is running. The flag is cleared when a response
        // arrives.
        if (binding.getLoginProgress()) return;
        binding.setLoginProgress(true);

        LoginRegister item = binding.getItem();

        // The saved credential's login already carries +994. The same value fills the phone field
        // and is passed to the code screen.
        UserCredential userCredential = new UserCredential("+994" + PhoneTextWatcher.reformat(Objects.requireNonNull(item.phoneNumber.get())), "", Pref.getToken());
        Pref.saveUserCredential(userCredential);
        Map<String, String> map = new HashMap<>();
        map.put("phone", userCredential.login);
        // requireNonNull throws for a null name or email, before the request is made.
        map.put("full_name", Objects.requireNonNull(item.fullName.get()));
        map.put("email", Objects.requireNonNull(item.email.get()));
        map.put("os", "Android");

        // The language code goes with the request, next to the field map.
        execute(Ulduzum.getVPNApi().mnpSend(Pref.getLangCode(), map), new NetworkCallback<IntroMNP>() {
            @Override
            public void success(IntroMNP mnp, boolean fromCache) {
                binding.setLoginProgress(false);

                if (!isAdded() || mnp == null) return;

                // Writing "201".equals means a null status does not throw. It is treated like any
                // other non-201 reply and shows the message.
                if (!"201".equals(mnp.status)) {
                    Toast.makeText(getActivity(), mnp.message, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Because the login already has the prefix, the code screen leaves it unchanged.
                MainActivity.addContent(getActivity(), IntroLoginLocalCodeFragment.newInstance(userCredential.login));
            }
        });
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }
}
