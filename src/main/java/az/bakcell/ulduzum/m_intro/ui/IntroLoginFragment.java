/*
 * Logs a user in with a phone number and password. Tapping the go-to-app button saves a credential
 * made of the prefixed number, the password and the token currently in Pref, then requests a
 * token. On success the saved credential is rewritten with the returned token, and
 * IntroUserProvideFragment opens. The binding's loginProgress flag doubles as the busy state that
 * the button checks. The forgot link pushes IntroForgotFragment.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.IntroLogin2Binding;
import az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin;
import az.bakcell.ulduzum.models.UserToken;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;
import az.bakcell.ulduzum.mold.PhoneTextWatcher;

import java.util.Map;

public class IntroLoginFragment extends MoldFragment {

    private IntroLogin2Binding binding;

    public static IntroLoginFragment newInstance() {
        return new IntroLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroLogin2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fromHtml renders the markup held in the string resource.
        binding.tvLoginBacksell.setText(Html.fromHtml(getString(R.string.intro_login_bakcell)));
        binding.setViewModel(new VMIntroLogin());
        binding.setLoginProgress(false);
        binding.etPhoneNumber.addTextChangedListener(new PhoneTextWatcher(binding.etPhoneNumber));
        binding.tvForgot.setOnClickListener(v -> MainActivity.addContent(getActivity(), IntroForgotFragment.newInstance()));
        binding.setGoToAppClick(v -> {
            requestGetToke();
        });
        binding.setLangClick(v -> changeLang());
    }

    private void requestGetToke() {
        // This guards against double taps. loginProgress stays true until a response or a failure
        // arrives.
        if (binding.getLoginProgress()) return;
        binding.setLoginProgress(true);

        VMIntroLogin vm = binding.getViewModel();
        UserCredential credential = new UserCredential("+994" + PhoneTextWatcher.reformat(vm.login.get()), vm.password.get(), Pref.getToken());
        // The credential is stored before the request. Success reads it back from Pref to keep the
        // login and password while swapping in the new token.
        Pref.saveUserCredential(credential);

        Map<String, String> map = makeDefaultData("BAKCELLIM_GETTOKEN");
        // The password is added on top of the default fields.
        map.put("password", vm.password.get());

        execute(Ulduzum.getApi().getToken(map), new NetworkCallback<UserToken>() {
            @Override
            public void success(UserToken userToken, boolean fromCache) {
                // The flag is reset before any return, so every response path re-enables the
                // button.
                binding.setLoginProgress(false);
                // A null response, or a fragment no longer added, returns with no toast. That
                // leaves a null result as the only case the next check sends to showToast.
                if (!isAdded() || userToken == null) return;
                if (!isAdded() || userToken == null || userToken.result == null) {
                    showToast(userToken);
                    return;
                }

                if (userToken.result != null) {
                    UserCredential userCredential = Pref.getUserCredential();
                    Pref.saveUserCredential(new UserCredential(userCredential.login,
                            userCredential.password, userToken.result.token));
                    // The second argument here is the string "true". The one-time-code path passes
                    // its isBakcell value instead.
                    IntroUserProvideFragment.open(IntroLoginFragment.this, "true");
                } else {
                    showToast(userToken);
                }
            }

            @Override
            public void fail(Throwable error) {
                super.fail(error);
                // Clearing the flag on failure lets the user tap again.
                binding.setLoginProgress(false);
            }
        });
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }
}
