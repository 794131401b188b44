/*
 * Holds a CountersItemBinding for one RecyclerView row, giving its root view to the base
 * ViewHolder.
 */
package az.bakcell.ulduzum.m_profile.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.CountersItemBinding;

public class CounterHolder extends RecyclerView.ViewHolder {

    public final CountersItemBinding binding;

    public CounterHolder(CountersItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
