/*
 * Holds a CashbackItemBinding for one RecyclerView row, giving its root view to the base
 * ViewHolder.
 */
package az.bakcell.ulduzum.m_profile.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.CashbackItemBinding;

public class CashbackHolder extends RecyclerView.ViewHolder {

    public final CashbackItemBinding binding;

    public CashbackHolder(CashbackItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
