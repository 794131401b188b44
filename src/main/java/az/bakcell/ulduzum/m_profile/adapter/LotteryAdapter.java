/*
 * Displays Lottery entries as rows. Every holder wraps a newly inflated lottery item binding, and
 * onBindViewHolder sets the entry at that position from MoldAdapter's items onto it.
 */
package az.bakcell.ulduzum.m_profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.databinding.LotteryItemBinding;
import az.bakcell.ulduzum.m_profile.repository.Lottery;
import az.bakcell.ulduzum.m_profile.view_holder.LotteryHolder;
import az.bakcell.ulduzum.mold.MoldAdapter;

public class LotteryAdapter extends MoldAdapter<Lottery, LotteryHolder> {

    @NonNull
    @Override
    public LotteryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the root's layout parameters are not fitted to the RecyclerView.
        LotteryItemBinding binding = LotteryItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new LotteryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LotteryHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

}
