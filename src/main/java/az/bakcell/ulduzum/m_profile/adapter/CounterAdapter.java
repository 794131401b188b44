/*
 * Turns CounterResult entries into rows. Each new holder gets its own inflated counter item
 * binding, and binding a position passes the item at that index in MoldAdapter's items to setItem.
 */
package az.bakcell.ulduzum.m_profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.databinding.CountersItemBinding;
import az.bakcell.ulduzum.m_profile.view_holder.CounterHolder;
import az.bakcell.ulduzum.models.counter.CounterResult;
import az.bakcell.ulduzum.mold.MoldAdapter;

public class CounterAdapter extends MoldAdapter<CounterResult, CounterHolder> {

    @NonNull
    @Override
    public CounterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout parameters are not applied against the list.
        CountersItemBinding binding = CountersItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new CounterHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CounterHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

}
