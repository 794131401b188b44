/*
 * Shows CashbackResult entries as rows: each holder wraps an inflated cashback item binding and
 * receives the item at its position through setItem, with the list itself, items, held by
 * MoldAdapter.
 */
package az.bakcell.ulduzum.m_profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.databinding.CashbackItemBinding;
import az.bakcell.ulduzum.m_profile.view_holder.CashbackHolder;
import az.bakcell.ulduzum.models.cashback.CashbackResult;
import az.bakcell.ulduzum.mold.MoldAdapter;

public class CashbackAdapter extends MoldAdapter<CashbackResult, CashbackHolder> {

    @NonNull
    @Override
    public CashbackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the RecyclerView.
        CashbackItemBinding binding = CashbackItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new CashbackHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CashbackHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

}
