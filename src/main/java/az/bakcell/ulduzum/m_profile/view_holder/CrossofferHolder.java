/*
 * Holds a CrossoffersItemBinding for one RecyclerView row, giving its root view to the base
 * ViewHolder.
 */
package az.bakcell.ulduzum.m_profile.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.CrossoffersItemBinding;

public class CrossofferHolder extends RecyclerView.ViewHolder {

    public final CrossoffersItemBinding binding;

    public CrossofferHolder(CrossoffersItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
