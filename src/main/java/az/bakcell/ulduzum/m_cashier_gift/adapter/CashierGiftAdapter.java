/*
 * Turns a list of gift results into recycler rows. Each row is a CashierGiftViewHolder built from
 * an inflated item binding and given the activity and view model that its click needs. The adapter
 * keeps the list reference it was given, so getItemCount and onBindViewHolder read that same list.
 */
package az.bakcell.ulduzum.m_cashier_gift.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.databinding.CashierGiftItemBinding;
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;

import java.util.List;

public class CashierGiftAdapter extends RecyclerView.Adapter<CashierGiftViewHolder> {
    private final MainActivity activity;
    private final CashierGiftViewModel viewModel;
    private final List<CashierGiftResult> list;

    public CashierGiftAdapter(MainActivity activity,
                              CashierGiftViewModel viewModel,
                              List<CashierGiftResult> list) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public CashierGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without being attached to parent, because RecyclerView attaches each
        // row itself.
        CashierGiftItemBinding itemBinding = CashierGiftItemBinding.inflate(inflater, parent, false);
        return new CashierGiftViewHolder(activity, viewModel, itemBinding);
    }

    @Override
    public void onBindViewHolder(CashierGiftViewHolder holder, int position) {
        // position is always within 0..size-1, because getItemCount reports the same list's size.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
