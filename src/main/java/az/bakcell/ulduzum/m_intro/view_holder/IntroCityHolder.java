/*
 * Wraps an inflated city item binding as a RecyclerView row holder, so an adapter can reach the
 * row's views directly.
 */
package az.bakcell.ulduzum.m_intro.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.CityItemBinding;

public class IntroCityHolder extends RecyclerView.ViewHolder {

    public final CityItemBinding binding;

    public IntroCityHolder(CityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
