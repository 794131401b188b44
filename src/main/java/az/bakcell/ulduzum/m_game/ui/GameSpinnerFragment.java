/*
 * Runs a spinner campaign. It loads the campaign detail, puts one wheel label per gift, and lets
 * the user spend a locally counted number of chances. While the server answers a roll, a timer
 * keeps turning the wheel; when the answer comes, the timer stops, the prize is reported to a
 * second API, and the wheel turns to the matching gift. When the wheel stops, a dialog shows
 * either the success text or a no-prize message. The runRoll flag and the timer are shared by all
 * these steps and keep rolls from overlapping.
 */
package az.bakcell.ulduzum.m_game.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.GameSpinnerBinding;
import az.bakcell.ulduzum.m_game.view_model.VMGameSpinner;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.game.GameSpinnerListResult;
import az.bakcell.ulduzum.models.game.spinner.GameRollInfo;
import az.bakcell.ulduzum.models.game.spinner.GameRollResult;
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerGiftResult;
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerInfoInfo;
import az.bakcell.ulduzum.models.vpn.LoginInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;
import uz.mold.dialog.Setter;

public class GameSpinnerFragment extends MoldFragment {
    private GameSpinnerBinding binding;
    private GameSpinnerListResult result;
    private CountDownTimer timer;
    /**
     * True from the start of a roll request until the wheel reaches its target or the request ends
     * without a result; both tap handlers ignore input while it is set.
     */
    private boolean runRoll = false;

    public static GameSpinnerFragment newInstance(GameSpinnerListResult result) {
        GameSpinnerFragment fragment = new GameSpinnerFragment();
        fragment.result = result;
        Bundle args = new Bundle();
        args.putString("result", new Gson().toJson(result));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GameSpinnerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment that the system recreates gets the campaign back from its arguments.
        if (result == null) result = new Gson().fromJson(getArguments().getString("result"), GameSpinnerListResult.class);

        binding.tvTitle.setText(result.camp_name);
        binding.setViewModel(new VMGameSpinner());

        binding.spinnerWheel.addWheelItems(Arrays.asList("", ""));
        binding.setOnBackClick(v -> getActivity().onBackPressed());

        request();
    }

    private void request() {
        Map<String, String> request = makeDefaultData("SPINNER_CAMP_DETAIL");
        request.put("recordid", result.camp_id);

        execute(Ulduzum.getApi().gameSpinnerInfo(request), new NetworkCallback<GameSpinnerInfoInfo>() {
            @Override
            public void success(GameSpinnerInfoInfo detail, boolean fromCache) {
                // A null detail or detail result leaves the wheel without gift labels and both tap
                // handlers unset, so nothing can be rolled.
                if (detail != null && detail.result != null) {
                    showSpinner(detail);
                }
            }
        });
    }

    private void showSpinner(GameSpinnerInfoInfo spinner) {
        binding.tvDescription.setText(spinner.result.camp_desc);
        // The prize screen gets the full gift list, and GamePrizeFragment drops the empty ones
        // itself.
        binding.setGiftClick(v -> MainFragment.addContent(getActivity(), GamePrizeFragment.newInstance(spinner.result.gifts)));

        List<String> labels = new ArrayList<>();
        List<GameSpinnerGiftResult> giftResults = new ArrayList<>();

        // giftResults and labels are filled in the same order, so a gift's index in giftResults is
        // also its label's slot; runSpinner depends on this.
        for (GameSpinnerGiftResult gift : spinner.result.gifts) {
            giftResults.add(gift);
            labels.add("game" + "        " +  gift.gift_name);
        }

        binding.spinnerWheel.addWheelItems(labels);
        // A mutable holder lets both lambdas below share and decrement one count, which a plain
        // local int could not do. parseInt throws if chance_available is not an integer string.
        Setter<Integer> chance = new Setter<>();
        chance.value = Integer.parseInt(spinner.result.chance_available);

        // The reload button always spins clockwise; the wheel touch below passes the direction of
        // the gesture instead.
        binding.spinnerWheel.findViewById(R.id.cv_reload).setOnClickListener(v -> {
            if (runRoll) {
                return;
            }
            if (!isAdded()) {
                return;
            }
            // With no chances left, the campaign terms are shown instead of a roll. Example:
            // chance_available "2" allows two rolls, and the third tap shows the terms.
            if (chance.value == 0) {
                Dialog.alert().message(spinner.result.camp_terms)
                        .positive(R.string.btn_ok, DialogUtil.NOOP).show(getActivity());
                return;
            }
            if (chance.value != 0) {
                // The chance is spent before the request and is not given back if the roll fails
                // or returns no result.
                chance.value--;
                requestRollSpinner(giftResults, spinner, true);
            }
        });

        binding.spinnerWheel.setOnTouch(clockwise -> {
            if (runRoll) {
                return;
            }
            if (!isAdded()) {
                return;
            }
            if (chance.value == 0) {
                Dialog.alert().message(spinner.result.camp_terms)
                        .positive(R.string.btn_ok, DialogUtil.NOOP).show(getActivity());
                return;
            }
            if (chance.value != 0) {
                chance.value--;
                requestRollSpinner(giftResults, spinner, clockwise);
            }
        });
    }

    private void requestRollSpinner(List<GameSpinnerGiftResult> gifts, GameSpinnerInfoInfo spinner, boolean clockwise) {
        runRoll = true;

        Map<String, String> request = makeDefaultData("SPINNER_ROLL");
        request.put("recordid", result.camp_id);
        binding.getViewModel().bonusTitle.set("");

        // Any timer left from an earlier roll is stopped, so two timers never drive the wheel at
        // once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Waiting animation: for up to ten minutes, every two seconds the wheel is turned to item
        // 1. onFinish does nothing, so after that time the wheel just stops moving.
        timer = new CountDownTimer(10 * 60 * 1000 /*10 min*/, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                runRoll = true;
                // Removing the reach-target callback keeps a callback left from an earlier roll
                // from showing a prize dialog when this idle turn ends.
                binding.spinnerWheel.setLuckyWheelReachTheTarget(null);
                binding.spinnerWheel.invalidate();
                binding.spinnerWheel.rotateWheelTo(1, clockwise);
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();

        execute(Ulduzum.getApi().gameSpinnerRoll(request), new NetworkCallback<GameRollInfo>() {
            @Override
            public void success(GameRollInfo roll, boolean fromCache) {
                // The waiting timer is cancelled before the real target is set, so no later tick
                // turns the wheel back to item 1 or clears the new callback.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                if (roll != null && roll.result != null) {
                    // The prize is reported before the animation starts, so it is sent even if the
                    // user leaves before the wheel stops.
                    requestGamePrize(roll.result);
                    runSpinner(gifts, roll, clockwise);
                } else {
                    // Without a result, the wheel is reset, the server's errorstr is shown if a
                    // body came back, and rolling is unblocked.
                    binding.spinnerWheel.reset();
                    if (roll != null) {
                        Toast.makeText(getActivity(), roll.errorstr, Toast.LENGTH_SHORT).show();
                    }
                    runRoll = false;
                }
            }

            @Override
            public void fail(Throwable e) {
                super.fail(e);

                runRoll = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                Dialog.alert().message(e.getMessage()).show(getActivity());
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the timer here keeps its ticks from driving the wheel while the fragment is
        // stopped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reports the won gift, with its success text, for the signed-in VPN user. On success it only
     * triggers the app notification; the reply itself is not read.
     */
    private void requestGamePrize(GameRollResult result) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("subscriber_id", Pref.getVPNUserInfo().id);
            params.put("phone", Pref.getVPNUserInfo().phone);
            params.put("gift_id", result.gift_id);
            params.put("gift_name", result.gift_name);
            params.put("gift_succtext", result.gift_succtext);

            execute(Ulduzum.getVPNApi().gamePrize(Pref.getLangCode(), params, ""), new NetworkCallback<LoginInfo>() {
                @Override
                public void success(LoginInfo info, boolean fromCache) {
                    Ulduzum.invokeNotification();
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request, such as one from missing user
            // info, is only logged, so the caller still goes on to animate the wheel.
            e.printStackTrace();
        }
    }

    /**
     * Finds the wheel slot for the server's gift by name and turns the wheel there. Example: with
     * gifts A, B, C and a roll for B, the loop stops at index 1, so the wheel is turned to 2. With
     * duplicate names, the first match wins.
     */
    private void runSpinner(List<GameSpinnerGiftResult> gifts, GameRollInfo roll, boolean clockwise) {
        runRoll = true;
        int giftIndex = 3;

        // without a match the last gift is used
        for (int index = 0; index < gifts.size(); index++) {
            giftIndex = index;
            if (gifts.get(index).gift_name.equals(roll.result.gift_name)) {
                break;
            }
        }

        final GameSpinnerGiftResult gift = gifts.get(giftIndex);
        binding.getViewModel().bonusTitle.set("");
        binding.spinnerWheel.invalidate();
        binding.spinnerWheel.rotateWheelTo(giftIndex + 1, clockwise);
        binding.spinnerWheel.setLuckyWheelReachTheTarget(() -> {
            // runRoll is cleared before the isAdded check, so rolling is unblocked even when the
            // fragment is detached.
            runRoll = false;

            if (!isAdded()) {
                return;
            }

            // The title shows the server's gift name, while whether the prize is empty comes from
            // the matched local gift.
            binding.getViewModel().bonusTitle.set(roll.result.gift_name);

            if (gift.gift_isempty) {
                Dialog.alert().title(getString(R.string.game_foul_title))
                        .message(getString(R.string.game_foul_message))
                        .positive(R.string.btn_ok, DialogUtil.NOOP).show(getActivity());
            } else {
                Dialog.alert().title(getString(R.string.cashier_congratulation))
                        .message(roll.result.gift_succtext)
                        .positive(R.string.btn_ok, DialogUtil.NOOP).show(getActivity());
            }
        });
    }
}
