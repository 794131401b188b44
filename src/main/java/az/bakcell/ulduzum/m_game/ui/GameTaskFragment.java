/*
 * Loads one task campaign by its camp_id and shows its description, task progress, whether the
 * user has joined, its task list and a day/hour/minute countdown to the campaign end. request()
 * fetches the details and, when the response has a result, calls showResult(). showResult() also
 * starts a ten-minute CountDownTimer whose one-second ticks redraw from taskInfo when that is set
 * and otherwise call request() again. The join text opens a confirm dialog, then requestJoinTask()
 * sends the join call and on success runs request() so the screen redraws with the new
 * participation state.
 */
package az.bakcell.ulduzum.m_game.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.GameTaskBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.game.GameTaskListResult;
import az.bakcell.ulduzum.models.game.task_info.GameTaskInfoInfo;
import az.bakcell.ulduzum.models.game.task_info.GameTaskJoinInfo;
import az.bakcell.ulduzum.models.game.task_info.GameTaskResult;
import az.bakcell.ulduzum.mold.MoldAdapter;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class GameTaskFragment extends MoldFragment {

    /**
     * The result must be non-null, because request() and requestJoinTask() read its camp_id. It is
     * kept in the arguments too, for a fragment that the system recreates.
     */
    public static GameTaskFragment newInstance(@NonNull GameTaskListResult result) {
        GameTaskFragment fragment = new GameTaskFragment();
        fragment.result = result;
        Bundle args = new Bundle();
        args.putString("result", new Gson().toJson(result));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set directly by newInstance, or rebuilt from the argument JSON in onActivityCreated when the
     * fragment was recreated and the field is null.
     */
    GameTaskListResult result;
    /**
     * When non-null, timer ticks redraw from it instead of sending a new detail request.
     */
    private GameTaskInfoInfo taskInfo;
    /**
     * Non-null while a countdown exists; reloadTimer creates one only when this is null, and
     * onFinish clears it so a later showResult can create the next one.
     */
    private CountDownTimer timer;
    private GameTaskBinding binding;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GameTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the "result" argument that newInstance always stores; a fragment built without
        // newInstance would have no arguments here.
        if (result == null) result = new Gson().fromJson(getArguments().getString("result"), GameTaskListResult.class);

        binding.setOnBackClick(view -> getActivity().onBackPressed());

        request();
    }

    /**
     * Sends COMPTSK_CAMP_DETAIL with recordid set to the campaign id; a null response or null
     * result is ignored, so the screen keeps whatever it showed before.
     */
    private void request() {
        Map<String, String> map = makeDefaultData("COMPTSK_CAMP_DETAIL");
        map.put("recordid", result.camp_id);

        execute(Ulduzum.getApi().gameTaskInfo(map), new NetworkCallback<GameTaskInfoInfo>() {
            @Override
            public void success(GameTaskInfoInfo response, boolean fromCache) {
                if (response != null && response.result != null) {
                    showResult(response);
                }
            }
        });
    }

    private void reloadTimer() {
        if (timer != null) return;
        // Ten minutes at one-second intervals gives 600 ticks, each of which redraws or
        // re-requests.
        timer = new CountDownTimer(1000 * 60 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the fragment is detached, and the binding and getString
                // calls below need it attached.
                if (!isAdded()) return;
                if (taskInfo != null) {
                    showResult(taskInfo);
                } else {
                    request();
                }
            }

            @Override
            public void onFinish() {
                if (!isAdded()) return;
                if (taskInfo != null) {
                    showResult(taskInfo);
                } else {
                    request();
                }
                timer = null;
            }
        };
        timer.start();
    }

    /**
     * The parameter hides the result field, so every result in this method, including the one
     * passed to GameGiftFragment, is the task info and not the campaign list entry.
     */
    private void showResult(@NonNull GameTaskInfoInfo result) {
        reloadTimer();
        binding.setGiftClick(view -> MainFragment.addContent(getActivity(), GameGiftFragment.newInstance(result)));
        // tasks_total and tasks_completed arrive as strings; a non-numeric value throws
        // NumberFormatException, which the ParseException catch below does not handle.
        binding.progressBar.setMax(Integer.parseInt(result.result.tasks_total));
        binding.progressBar.setProgress(Integer.parseInt(result.result.tasks_completed));
        // The participant block and the join text are set to opposite visibilities, so only one of
        // them shows.
        binding.llParticipant.setVisibility(result.result.is_participant ? View.VISIBLE : View.GONE);
        binding.tvJoinTask.setVisibility(result.result.is_participant ? View.GONE : View.VISIBLE);
        binding.tvDesc.setText(result.result.camp_desc);
        binding.tvProgress.setText(result.result.tasks_completed + " / " + result.result.tasks_total);

        // A new adapter and a one-column grid are built on every call, so each redraw rebuilds the
        // whole list.
        TaskAdapter adapter = new TaskAdapter();
        adapter.setItems(result.result.tasks);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(adapter);

        // Cancel does nothing; Continue runs requestJoinTask, whose success triggers a fresh
        // detail request.
        binding.tvJoinTask.setOnClickListener(view -> {
            Dialog.alert()
                    .title(getString(R.string.main_get_code_title))
                    .message(getString(R.string.game_task_join_message))
                    .negative(R.string.btn_cancel, DialogUtil.NOOP)
                    .positive(R.string.btn_continue, GameTaskFragment.this::requestJoinTask)
                    .show(getActivity());
        });


        try {
            // Both dates use the "yyyy-MM-dd HH:mm:ss" pattern and are read in the device's
            // default time zone.
            long start = FORMAT_AS_DATE.get().parse(result.result.camp_date_beg).getTime();
            long end = FORMAT_AS_DATE.get().parse(result.result.camp_date_end).getTime();
            // Before the start or after the end the countdown shows all zeros and skips the
            // calculation.
            if (end < System.currentTimeMillis() || System.currentTimeMillis() < start) {
                binding.tvDay.setText("00");
                binding.tvHour.setText("00");
                binding.tvMinute.setText("00");
                return;
            }
            // Example: 2 days 5 h 7 min 30 s left gives day 2, then 5 h after subtracting the
            // days, then 7 min after subtracting the hours, shown as "02", "05", "07"; seconds are
            // dropped.
            long differences = end - System.currentTimeMillis();

            long day = TimeUnit.MILLISECONDS.toDays(differences);
            // Prefixing "0" and keeping the last two characters pads to two digits, so 123 days
            // would show as "23".
            String d = "0" + day;
            binding.tvDay.setText(d.substring(d.length() - 2));
            differences -= day * 24 * 60 * 60 * 1000;

            long hour = TimeUnit.MILLISECONDS.toHours(differences);
            String h = "0" + hour;
            binding.tvHour.setText(h.substring(h.length() - 2));
            differences -= hour * 60 * 60 * 1000;

            long minute = TimeUnit.MILLISECONDS.toMinutes(differences);
            String m = "0" + minute;
            binding.tvMinute.setText(m.substring(m.length() - 2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends COMPTSK_JOIN for the same campaign id; only a response with a non-null result causes a
     * reload.
     */
    private void requestJoinTask() {
        Map<String, String> map = makeDefaultData("COMPTSK_JOIN");
        map.put("recordid", result.camp_id);

        execute(Ulduzum.getApi().gameTaskJoin(map), new NetworkCallback<GameTaskJoinInfo>() {
            @Override
            public void success(GameTaskJoinInfo response, boolean fromCache) {
                if (response != null && response.result != null) {
                    request();
                }
            }
        });
    }

    /**
     * Binds each GameTaskResult by finding views on the item, showing the completed or the
     * not-completed icon and setting the merchant name and task description.
     */
    class TaskAdapter extends MoldAdapter<GameTaskResult, TaskHolder> {
        @NonNull
        @Override
        public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout params from the item's root are not applied
            // against the RecyclerView.
            return new TaskHolder(View.inflate(parent.getContext(), R.layout.game_task_info_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
            GameTaskResult item = items.get(position);
            View v = holder.itemView;
            if (item.is_completed) {
                v.findViewById(R.id.iv_complete).setVisibility(View.VISIBLE);
                v.findViewById(R.id.iv_not_complete).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.iv_complete).setVisibility(View.GONE);
                v.findViewById(R.id.iv_not_complete).setVisibility(View.VISIBLE);
            }
            ((TextView) v.findViewById(R.id.tv_title)).setText(item.merchant_name_1);
            ((TextView) v.findViewById(R.id.tv_desc)).setText(item.task_desc);
        }
    }

    /**
     * Holds only the item view; all lookups happen in onBindViewHolder.
     */
    class TaskHolder extends RecyclerView.ViewHolder {

        public TaskHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the per-second ticks while the fragment is not visible; onStart starts them again.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // CountDownTimer.start() begins again from the full ten minutes, not from where onStop
        // cancelled it.
        if (timer != null) timer.start();
    }

    /**
     * SimpleDateFormat keeps parse state and is not thread-safe, so each thread gets its own
     * instance; Locale.US keeps digit parsing independent of the device language.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
    };
}
