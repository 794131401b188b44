/*
 * Sends a password-reset request for a phone number. The number is typed into a field watched by
 * PhoneTextWatcher and bound to a LoginLocal item. The send click turns it back into plain form
 * with reformat, adds the +994 prefix and posts it with the defaults from makeDefaultData. A
 * non-cancelable progress dialog covers the request. A success response navigates back, and an
 * error response or a failure shows a toast.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.ErrorMessage;
import az.bakcell.ulduzum.databinding.IntroForgotBinding;
import az.bakcell.ulduzum.m_intro.repository.LoginLocal;
import az.bakcell.ulduzum.models.ForgotPass;
import az.bakcell.ulduzum.models.ResponseModel;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;
import az.bakcell.ulduzum.mold.PhoneTextWatcher;

import java.util.Map;

public class IntroForgotFragment extends MoldFragment {

    private IntroForgotBinding binding;

    public static IntroForgotFragment newInstance() {
        return new IntroForgotFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroForgotBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setItem(new LoginLocal());
        // Each change to the phone value that leaves it non-empty hides the keyboard. The isAdded
        // check skips this while the fragment is detached.
        binding.getItem().phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isAdded() && !binding.getItem().isPhoneEmpty()) {
                    MainActivity.hideSoftKeyboard(getActivity());
                }
            }
        });
        binding.setSendClick(v -> {
            request();
        });
        binding.setLangClick(v -> {
            changeLang();
        });
        binding.tvPhoneNumber.addTextChangedListener(new PhoneTextWatcher(binding.tvPhoneNumber));
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }

    private void request() {
        // An empty result ends the method here, before the dialog opens, so no request is sent.
        String phoneNumber = PhoneTextWatcher.reformat(binding.getItem().phoneNumber.get());

        if (TextUtils.isEmpty(phoneNumber)) return;

        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        // The user cannot dismiss the dialog. Only the success and fail callbacks close it.
        pd.setCancelable(false);
        pd.show();

        // No stored credential is read: on a fresh install there is none yet.
        Map<String, String> map = makeDefaultData("BAKCELLIM_FORFOTPASS", false);
        // For example, "501234567" is sent as "+994501234567".
        map.put("msisdn", "+994" + phoneNumber);

        execute(Ulduzum.getApi().getForgotPass(map), new NetworkCallback<ForgotPass>() {
            @Override
            public void success(ForgotPass forgotPass, boolean fromCache) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment has been detached.
                pd.dismiss();

                if (!isAdded() || forgotPass == null) return;
                if (forgotPass.isSuccess()) {
                    // On success the back press leaves this screen.
                    getActivity().onBackPressed();
                } else {
                    final String textMsg = ErrorMessage.getMessage(forgotPass);
                    Toast.makeText(getActivity(), textMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);
                if (isAdded()) {
                    // The throwable's message is wrapped in a ResponseModel, so the same
                    // ErrorMessage.getMessage used for server replies builds the toast text.
                    String textMsg = ErrorMessage.getMessage(new ResponseModel("", t.getMessage()));
                    Toast.makeText(getActivity(), textMsg, Toast.LENGTH_SHORT).show();
                }
                // This runs whether or not the fragment is still added.
                pd.dismiss();
            }
        });
    }
}
