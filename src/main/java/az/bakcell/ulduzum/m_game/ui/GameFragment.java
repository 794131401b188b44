/*
 * Shows one scrolling column of game campaigns. Task campaigns and spinner campaigns come from two
 * independent requests, and each time either one answers, the whole list is rebuilt from both
 * results, tasks first. Each row is a GameItem wrapping the raw result, and the adapter picks the
 * task card or the spinner card by its runtime type. Tapping a card's button adds a
 * GameTaskFragment or a GameSpinnerFragment on top through MainFragment.
 */
package az.bakcell.ulduzum.m_game.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.GameBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.game.GameSpinnerListInfo;
import az.bakcell.ulduzum.models.game.GameSpinnerListResult;
import az.bakcell.ulduzum.models.game.GameTaskListInfo;
import az.bakcell.ulduzum.models.game.GameTaskListResult;
import az.bakcell.ulduzum.mold.MoldAdapter;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;

public class GameFragment extends MoldFragment {
    private GameBinding binding;

    public static GameFragment newInstance() {
        return new GameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() is the binding root returned by onCreateView, so the toolbar and the home
        // button are looked up inside it; both hand navigation to MainFragment with the host
        // activity.
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));
        getView().findViewById(R.id.iv_home).setOnClickListener(v -> MainFragment.openSession(getActivity()));


        // A grid with a span count of 1 lays the rows out as a single column. The adapter has to
        // be set before request(), because showResult casts the current adapter to GameAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new GameAdapter());

        request();
    }

    private void request() {
        // Both callbacks capture these two lists, so each response keeps the other's latest data;
        // they start empty, so the first answer shows only its own kind.
        ArrayList<GameTaskListResult> tasks = new ArrayList<>();
        ArrayList<GameSpinnerListResult> spinners = new ArrayList<>();

        execute(Ulduzum.getApi().gameTaskList(makeDefaultData("COMPTSK_CAMP_LIST")), new NetworkCallback<GameTaskListInfo>() {
            @Override
            public void success(GameTaskListInfo result, boolean fromCache) {
                // A null body or a null result list leaves the shown rows as they are; a non-null
                // list replaces only the tasks, and then all rows are rebuilt.
                if (result != null && result.result != null) {
                    tasks.clear();
                    tasks.addAll(result.result);
                    showResult(tasks, spinners);
                }
            }
        });
        execute(Ulduzum.getApi().gameSpinnerList(makeDefaultData("SPINNER_CAMP_LIST")), new NetworkCallback<GameSpinnerListInfo>() {
            @Override
            public void success(GameSpinnerListInfo result, boolean fromCache) {
                if (result != null && result.result != null) {
                    spinners.clear();
                    spinners.addAll(result.result);
                    showResult(tasks, spinners);
                }
            }
        });
    }

    /**
     * Builds a fresh item list on every call, tasks before spinners, whatever order the responses
     * came in. Example: two tasks arriving after three spinners give five rows, with the two tasks
     * on top.
     */
    private void showResult(ArrayList<GameTaskListResult> tasks, ArrayList<GameSpinnerListResult> spinners) {
        ArrayList<GameItem> items = new ArrayList<>();
        for (GameTaskListResult item : tasks) {
            items.add(new GameItem(item));
        }
        for (GameSpinnerListResult item : spinners) {
            items.add(new GameItem(item));
        }

        GameAdapter adapter = (GameAdapter) binding.recyclerView.getAdapter();
        adapter.setItems(items);
    }

    /**
     * Binds each GameItem to a row that contains both a task card and a spinner card.
     */
    class GameAdapter extends MoldAdapter<GameItem, GameHolder> {
        @NonNull
        @Override
        public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.game_item, null);
            return new GameHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GameHolder holder, int position) {
            View v = holder.itemView;
            GameItem item = items.get(position);

            // Rows are recycled, so both cards get their visibility set on every bind; otherwise a
            // row that last showed a spinner could still show it under a task.
            if (item.result instanceof GameTaskListResult) {
                v.findViewById(R.id.cv_task).setVisibility(View.VISIBLE);
                v.findViewById(R.id.cv_spinner).setVisibility(View.GONE);

                GameTaskListResult result = (GameTaskListResult) item.result;

                TextView tvTitle = v.findViewById(R.id.tv_task_title);
                tvTitle.setText(result.camp_name);
                TextView tvDescription = v.findViewById(R.id.tv_task_message);
                tvDescription.setText(result.camp_shortinfo);
                // The click listener is replaced on each bind, so it always opens the campaign
                // currently bound to this row.
                v.findViewById(R.id.cv_task_open).setOnClickListener(it ->
                        MainFragment.addContent(getActivity(), GameTaskFragment.newInstance(result)));

            } else if (item.result instanceof GameSpinnerListResult) {
                v.findViewById(R.id.cv_task).setVisibility(View.GONE);
                v.findViewById(R.id.cv_spinner).setVisibility(View.VISIBLE);

                GameSpinnerListResult result = (GameSpinnerListResult) item.result;

                TextView tvTitle = v.findViewById(R.id.tv_spinner_title);
                tvTitle.setText(result.camp_name);
                TextView tvDescription = v.findViewById(R.id.tv_spinner_message);
                tvDescription.setText(result.camp_shortinfo);
                v.findViewById(R.id.cv_spinner_play).setOnClickListener(it ->
                        MainFragment.addContent(getActivity(), GameSpinnerFragment.newInstance(result)));
            }
        }
    }

    class GameHolder extends RecyclerView.ViewHolder {
        public GameHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds either a GameTaskListResult or a GameSpinnerListResult; onBindViewHolder tells them
     * apart with instanceof.
     */
    class GameItem {
        public Object result;

        public GameItem(Object result) {
            this.result = result;
        }
    }
}
