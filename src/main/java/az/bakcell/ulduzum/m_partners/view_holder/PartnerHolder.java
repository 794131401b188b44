/*
 * Keeps the data binding for one partner list row, so an adapter can set the row's fields without
 * looking up views again.
 */
package az.bakcell.ulduzum.m_partners.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.PartnersItemBinding;

public class PartnerHolder extends RecyclerView.ViewHolder {

    public final PartnersItemBinding binding;

    public PartnerHolder(PartnersItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
