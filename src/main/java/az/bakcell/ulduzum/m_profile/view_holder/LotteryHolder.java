/*
 * Holds a LotteryItemBinding for one RecyclerView row, giving its root view to the base
 * ViewHolder.
 */
package az.bakcell.ulduzum.m_profile.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.LotteryItemBinding;

public class LotteryHolder extends RecyclerView.ViewHolder {

    public final LotteryItemBinding binding;

    public LotteryHolder(LotteryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
