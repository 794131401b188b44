/*
 * Binds ShopingRecord entries to rows and, when a row is tapped, opens a RedemptionDetailFragment
 * for that record through MainFragment.addContent on the activity given at construction. The list,
 * items, comes from MoldAdapter.
 */
package az.bakcell.ulduzum.m_profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.databinding.ShopinRecordItemBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.repository.ShopingRecord;
import az.bakcell.ulduzum.m_profile.ui.RedemptionDetailFragment;
import az.bakcell.ulduzum.m_profile.view_holder.ShoppingRecordHolder;
import az.bakcell.ulduzum.mold.MoldAdapter;

public class ShoppingRecordAdapter extends MoldAdapter<ShopingRecord, ShoppingRecordHolder> {

    /**
     * Kept for the click listener, which needs a MainActivity to add the detail screen.
     */
    private final MainActivity activity;

    public ShoppingRecordAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ShoppingRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters are not resolved against
        // the list.
        ShopinRecordItemBinding binding = ShopinRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ShoppingRecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingRecordHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // A new listener replaces the old one on every bind and reads items at the position
        // captured during that bind.
        holder.itemView.setOnClickListener(v -> {
            MainFragment.addContent(activity, RedemptionDetailFragment.newInstance(items.get(position)));
        });
    }

}
