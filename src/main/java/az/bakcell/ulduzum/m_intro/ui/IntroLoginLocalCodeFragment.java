/*
 * Verifies a one-time code sent to a phone number. On start, the number is given the +994 prefix
 * and stored as the credential with an empty password and token. reloadTimer then sends a code
 * through resend and starts a 60-second countdown on the resend label. Next submits the entered
 * code. On success the returned token is stored in the credential, and IntroUserProvideFragment
 * opens with the isBakcell value taken from the send response. The timer field is shared state:
 * while it is non-null, a new send is blocked.
 */
package az.bakcell.ulduzum.m_intro.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.ShortHtml;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.IntroLoginLocalCodeBinding;
import az.bakcell.ulduzum.m_intro.repository.LoginLocalCode;
import az.bakcell.ulduzum.models.intro.OtpSendInfo;
import az.bakcell.ulduzum.models.intro.OtpTokenInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.Map;
import java.util.Objects;

public class IntroLoginLocalCodeFragment extends MoldFragment {

    private IntroLoginLocalCodeBinding binding;
    /**
     * Set by newInstance and kept in the arguments bundle, so a recreated instance reads it back in
     * onCreate.
     */
    private String phoneNumber;

    public static IntroLoginLocalCodeFragment newInstance(String phoneNumber) {
        IntroLoginLocalCodeFragment fragment = new IntroLoginLocalCodeFragment();
        fragment.phoneNumber = phoneNumber;
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is only null here when the instance was recreated without newInstance. In that
        // case the number comes back from the arguments.
        if (phoneNumber == null && getArguments() != null) phoneNumber = getArguments().getString("phoneNumber");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroLoginLocalCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setBackClick(v -> getActivity().onBackPressed());
        binding.setItem(new LoginLocalCode());
        binding.setNextClick(v -> loadOtp());
        binding.setLangClick(v -> changeLang());

        // Taps on the label do nothing while a countdown is running, because reloadTimer returns
        // early.
        binding.tvResent.setOnClickListener(v -> reloadTimer());

        // For example, "501234567" becomes "+994501234567", and "+994501234567" stays as it is.
        // Callers may pass either form, and IntroRegisterFragment passes the prefixed one.
        phoneNumber = phoneNumber.startsWith("+994") ? phoneNumber : "+994" + phoneNumber;

        // This overwrites any earlier credential, token included. loadOtp later reads the login
        // and password back from it.
        Pref.saveUserCredential(new UserCredential(phoneNumber, "", ""));
        reloadTimer();
    }

    private void resend() {
        ProgressDialog d = new ProgressDialog(getActivity());
        d.setMessage(getString(R.string.please_wait));
        d.setCancelable(false);
        d.setIndeterminate(true);
        d.show();

        // Only the defaults for this key are sent. No field is added here.
        Map<String, String> map = makeDefaultData("OTP_SEND");

        execute(Ulduzum.getApi().otpSend(map), new NetworkCallback<OtpSendInfo>() {
            @Override
            public void success(OtpSendInfo otpSendInfo, boolean fromCache) {
                d.dismiss();
                if (otpSendInfo == null) return;
                if (otpSendInfo.result == null) {
                    showToast(otpSendInfo);
                    return;
                }

                // The flag is kept on the item, and loadOtp later passes it to
                // IntroUserProvideFragment.open. If no send response arrives, the item keeps its
                // initial value.
                binding.getItem().isBakcell = otpSendInfo.result.isbakcell;
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);
                d.dismiss();
            }
        });
    }

    public void loadOtp() {
        ProgressDialog d = new ProgressDialog(getActivity());
        d.setMessage(getString(R.string.please_wait));
        d.setCancelable(false);
        d.setIndeterminate(true);
        d.show();

        LoginLocalCode item = binding.getItem();
        Map<String, String> map = makeDefaultData("OTP_GETTOKEN");
        // requireNonNull throws if the code field holds null.
        map.put("otpcode", Objects.requireNonNull(item.code.get()));
        execute(Ulduzum.getApi().getOtpToken(map), new NetworkCallback<OtpTokenInfo>() {
            @Override
            public void success(OtpTokenInfo otpTokenInfo, boolean fromCache) {
                d.dismiss();
                if (otpTokenInfo == null) return;

                if (otpTokenInfo.result == null) {
                    showToast(otpTokenInfo);
                    return;
                }

                UserCredential userCredential = Pref.getUserCredential();
                // The login and password saved earlier are kept, and only the token is replaced.
                Pref.saveUserCredential(new UserCredential(userCredential.login, userCredential.password, otpTokenInfo.result.token));
                IntroUserProvideFragment.open(IntroLoginLocalCodeFragment.this, binding.getItem().isBakcell);
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);
                d.dismiss();
            }
        });
    }

    /**
     * Non-null while a countdown runs. It is cleared in onFinish.
     */
    private CountDownTimer timer;

    private void reloadTimer() {
        // A second call during a countdown neither resends nor restarts the timer.
        if (timer != null) return;
        resend();
        // The countdown lasts 60000 ms and ticks every 1000 ms, so the label counts down from
        // about 60 seconds.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isAdded()) return;
                // The cast applies before the division. For example, 59400 ms becomes 59 seconds,
                // and values up to 60000 fit in an int.
                int seconds = (int) millisUntilFinished / 1000;
                // The label combines the resend text with the remaining seconds and an "s" suffix,
                // built through ShortHtml.
                CharSequence spanned = new ShortHtml().v(getString(R.string.intro_resent)).v(" ")
                        .c("#f92948").v(String.valueOf(seconds)).v("s").c().html();

                binding.tvResent.setText(spanned);
            }

            @Override
            public void onFinish() {
                // Clearing timer is what lets the next tap on the label send a new code.
                if (!isAdded()) return;
                binding.tvResent.setText(getString(R.string.intro_resent));
                timer = null;
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running countdown is cancelled, so it no longer holds the screen.
        if (timer != null) timer.cancel();
    }

    private void changeLang() {
        SelectLandDialog.show(getActivity());
    }
}
