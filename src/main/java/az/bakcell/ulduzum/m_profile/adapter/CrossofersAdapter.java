/*
 * Binds Crossoffer entries to list rows: each holder owns an inflated cross-offer item binding,
 * and on bind the entry at that position in MoldAdapter's items is handed to the binding's
 * setItem.
 */
package az.bakcell.ulduzum.m_profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.databinding.CrossoffersItemBinding;
import az.bakcell.ulduzum.m_profile.repository.Crossoffer;
import az.bakcell.ulduzum.m_profile.view_holder.CrossofferHolder;
import az.bakcell.ulduzum.mold.MoldAdapter;

public class CrossofersAdapter extends MoldAdapter<Crossoffer, CrossofferHolder> {

    @NonNull
    @Override
    public CrossofferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is given when inflating, so the row's layout parameters are not resolved
        // against the RecyclerView.
        CrossoffersItemBinding binding = CrossoffersItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new CrossofferHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CrossofferHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

}
