/*
 * Lists the non-empty gifts of a spinner campaign as prize rows in one column, with a back button
 * that acts like the system back key. newInstance keeps the gift list both in a field and as JSON
 * in the arguments, so either source can feed onActivityCreated, which filters the gifts into
 * PrizeItems for a fixed list adapter.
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
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerGiftResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GamePrizeFragment extends MoldFragment{
    private GamePrizesBinding binding;
    /**
     * Null after a system recreation until onActivityCreated parses it back from the "gifts"
     * argument.
     */
    List<GameSpinnerGiftResult> gifts;

    public static GamePrizeFragment newInstance(List<GameSpinnerGiftResult> gifts) {
        GamePrizeFragment fragment = new GamePrizeFragment();
        fragment.gifts = gifts;
        Bundle args = new Bundle();
        // Gson writes the list as a JSON array, which the TypeToken read below turns back into a
        // List of GameSpinnerGiftResult.
        args.putString("gifts", new Gson().toJson(gifts));
        fragment.setArguments(args);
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
        // A fragment that the system recreates gets the gifts back from its arguments.
        if (gifts == null) gifts = new Gson().fromJson(getArguments().getString("gifts"), new TypeToken<List<GameSpinnerGiftResult>>() {
        }.getType());

        ArrayList<PrizeItem> prizes = new ArrayList<>();
        for (GameSpinnerGiftResult gift : gifts) {
            // Empty slots on the wheel are not prizes, so they are skipped. Example: gifts A,
            // empty, B give two rows, A then B.
            if (gift.gift_isempty) {
                continue;
            }
            prizes.add(new PrizeItem(gift.gift_name, gift.gift_desc));
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recyclerView.setAdapter(new MyAdapter(prizes));
    }

    /**
     * Shows a list fixed at construction, so the row count is just its size.
     */
    class MyAdapter extends RecyclerView.Adapter<MyHolder> {
        public final ArrayList<PrizeItem> items;

        public MyAdapter(ArrayList<PrizeItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row bindings are inflated without a parent; the holder keeps the binding, so binding
            // a row only sets its item.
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

    class MyHolder extends RecyclerView.ViewHolder {
        public final GamePrizeItemBinding binding;

        public MyHolder(@NonNull GamePrizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
