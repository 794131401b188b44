/*
 * Binds each AllOffer in the adapter's items to an item row and routes its clicks through
 * MainFragment.addContent on the given activity. The row click opens DiscountInfoFragment for that
 * offer. The header click opens a group list whose type comes from the offer's discountType. The
 * image shows the offer picture over a default colour, or the colour alone when there is no URL.
 */
package az.bakcell.ulduzum.m_discount.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.databinding.AllOfferItemBinding;
import az.bakcell.ulduzum.m_discount.repository.AllOffer;
import az.bakcell.ulduzum.m_discount.ui.AllOfferGroupListFragment;
import az.bakcell.ulduzum.m_discount.ui.DiscountInfoFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.mold.MoldAdapter;

import com.squareup.picasso.Picasso;

public class AllOfferAdapter extends MoldAdapter<AllOffer, AllOfferAdapter.ViewHolder> {

    /**
     * The context that every click hands to addContent; it is kept for the adapter's lifetime.
     */
    private Activity activity;

    public AllOfferAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView attaches the root itself.
        AllOfferItemBinding binding = AllOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AllOffer offer = items.get(position);

        if (!TextUtils.isEmpty(offer.imageUrl)) {
            // The loaded picture is drawn at alpha 50 of 255 over the default colour background,
            // so both show through.
            Picasso.get().load(offer.imageUrl).into(holder.binding.tvImage);
            holder.binding.tvImage.setImageAlpha(50);
            holder.binding.tvImage.setBackgroundResource(R.color.all_offer_default);
        } else {
            // Without a URL, the default colour fills the image itself, at full alpha, and a
            // recycled holder's pending image request is dropped.
            Picasso.get().cancelRequest(holder.binding.tvImage);
            holder.binding.tvImage.setImageAlpha(255);
            holder.binding.tvImage.setImageResource(R.color.all_offer_default);
        }

        holder.binding.setItem(offer);
        holder.binding.setItemClick(view -> MainFragment.addContent(activity, DiscountInfoFragment.newInstance(items.get(position), false)));

        // Pushes the new item and click handlers into the row at once.
        holder.binding.notifyChange();

        holder.binding.setHeaderClick(view -> {
            // Only created groups map to CREATED. Joined groups and plain campaigns, whose
            // discountType is empty, map to JOIN.
            int listType = AllOffer.GROUP_DISC_CREATE.equals(offer.discountType) ? AllOfferGroupListFragment.CREATED : AllOfferGroupListFragment.JOIN;
            MainFragment.addContent(activity, AllOfferGroupListFragment.newInstance(listType));
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final AllOfferItemBinding binding;

        public ViewHolder(AllOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
