/*
 * One row of the gift list. bind sets the item on the row's binding and adds a click handler. On
 * click, the handler builds a CashierGiftInfoFragment from the shared view model and that item,
 * and passes it with the activity to MainFragment.addContent.
 */
package az.bakcell.ulduzum.m_cashier_gift.adapter;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.databinding.CashierGiftItemBinding;
import az.bakcell.ulduzum.m_cashier_gift.ui.CashierGiftInfoFragment;
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;

public class CashierGiftViewHolder extends RecyclerView.ViewHolder {
    private final MainActivity activity;
    private final CashierGiftViewModel viewModel;
    private final CashierGiftItemBinding binding;

    public CashierGiftViewHolder(MainActivity activity,
                                 CashierGiftViewModel viewModel,
                                 CashierGiftItemBinding binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    public void bind(CashierGiftResult item) {
        binding.setItem(item);
        // The lambda captures the item passed to this bind call, so a recycled row opens the item
        // it now shows.
        binding.setOnItemClick(v -> MainFragment.addContent(activity, CashierGiftInfoFragment.newInstance(viewModel, item)));
        // Applies the new item at once, so a recycled row never shows its previous item until the
        // next frame.
        binding.executePendingBindings();
    }
}
