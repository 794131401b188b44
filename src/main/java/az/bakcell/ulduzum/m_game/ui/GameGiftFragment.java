/*
 * Lists the gifts of a task campaign as prize rows in a single column, with a back button that
 * acts like the system back key. The task detail comes in only through newInstance, and
 * onActivityCreated turns each gift's name and description into a PrizeItem for a fixed list
 * adapter.
 */
package az.bakcell.ulduzum.m_game.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.GamePrizeItemBinding;
import az.bakcell.ulduzum.databinding.GamePrizesBinding;
import az.bakcell.ulduzum.m_game.repository.PrizeItem;
import az.bakcell.ulduzum.models.game.task_info.GameTaskGiftResult;
import az.bakcell.ulduzum.models.game.task_info.GameTaskInfoInfo;
import az.bakcell.ulduzum.mold.MoldFragment;

import java.util.ArrayList;

public class GameGiftFragment extends MoldFragment {
    private GamePrizesBinding binding;
    /**
     * Set only by newInstance; it and result.result.gifts must be non-null when onActivityCreated
     * runs.
     */
    private GameTaskInfoInfo result;

    public static GameGiftFragment newInstance(GameTaskInfoInfo result) {
        GameGiftFragment fragment = new GameGiftFragment();
        fragment.result = result;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GamePrizesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setOnBackClick(v -> getActivity().onBackPressed());

        ArrayList<PrizeItem> prizes = new ArrayList<>();
        // Every gift becomes a row, in server order, and empty gifts are not filtered out.
        for (GameTaskGiftResult gift : result.result.gifts) {
            prizes.add(new PrizeItem(gift.gift_name, gift.gift_desc));
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recyclerView.setAdapter(new MyAdapter(prizes));
    }

    /**
     * Shows a list fixed at construction; nothing adds rows later, so getItemCount is just its
     * size.
     */
    class MyAdapter extends RecyclerView.Adapter<MyHolder> {
        public final ArrayList<PrizeItem> items;

        public MyAdapter(ArrayList<PrizeItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row binding is inflated with no parent and handed to the holder whole.
            GamePrizeItemBinding binding = GamePrizeItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
            return new MyHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.binding.setItem(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the item without looking up any views.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public final GamePrizeItemBinding binding;

        public MyHolder(@NonNull GamePrizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
