/*
 * Holds a ShopinRecordItemBinding for one RecyclerView row, giving its root view to the base
 * ViewHolder.
 */
package az.bakcell.ulduzum.m_profile.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.ShopinRecordItemBinding;

public class ShoppingRecordHolder extends RecyclerView.ViewHolder {

    public final ShopinRecordItemBinding binding;

    public ShoppingRecordHolder(ShopinRecordItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
