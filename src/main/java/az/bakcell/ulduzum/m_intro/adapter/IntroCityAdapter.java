/*
 * Shows CityResult items in a RecyclerView through CityItemBinding and reports taps to an
 * AdapterView.OnItemClickListener that carries only the position. getCityResult lets that listener
 * turn the position back into the city.
 */
package az.bakcell.ulduzum.m_intro.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.databinding.CityItemBinding;
import az.bakcell.ulduzum.m_intro.view_holder.IntroCityHolder;
import az.bakcell.ulduzum.models.intro.CityResult;

import java.util.List;

@SuppressWarnings("all")
public class IntroCityAdapter extends RecyclerView.Adapter<IntroCityHolder> {
    /**
     * Stored as given, so later changes to this list show only after the adapter is notified.
     */
    private final List<CityResult> items;

    public IntroCityAdapter(List<CityResult> items) {
        this.items = items;
    }

    private AdapterView.OnItemClickListener itemClickListener;

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public IntroCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new IntroCityHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroCityHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // The listener is read at bind time, so it must be set before rows are bound; onItemClick
        // gets null for the parent and view and 0 for the id, only the position is meaningful.
        if (itemClickListener != null)
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(null, null, position, 0L));
    }

    public CityResult getCityResult(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
