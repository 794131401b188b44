/*
 * Shows partners in a RecyclerView grouped under first-letter headers, with sorting, text search
 * and city and category filters. setItems keeps only partners whose parent_id is "0", passes them
 * to the base adapter's items, and sorts them by title letter ascending, then by percent
 * descending. items holds the full sorted list while filterItems holds what is shown and counted.
 * Any change to sort, city, category or search text needs filter() followed by
 * notifyDataSetChanged(), and run() performs just that pair. Tapping a row opens the partner's
 * info screen.
 */
package az.bakcell.ulduzum.m_partners.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.databinding.PartnersItemBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_partners.repository.Partner;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;
import az.bakcell.ulduzum.m_partners.view_holder.PartnerHolder;
import az.bakcell.ulduzum.models.category.CategoryResult;
import az.bakcell.ulduzum.models.city.CityResult;
import az.bakcell.ulduzum.mold.MoldAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartnerAdapter extends MoldAdapter<Partner, PartnerHolder> implements Runnable {

    private CityResult cityResult;
    private CategoryResult categoryResult;

    /**
     * sort picks the title order: true is ascending, false is descending and null applies none.
     * Only the first lowercase letter is compared, so ties are common and fall to percentInt.
     * Percent ascends only when sort is null and percent is false; in every other case it
     * descends. Example: with sort true, "apple" at 5 and "avocado" at 10 tie on 'a', so avocado
     * comes first.
     */
    public void sort(Boolean sort, Boolean percent) {
        Collections.sort(items, (o1, o2) -> {
            int order = 0;
            if (sort != null) {
                if (sort) {
                    order = Character.compare(o1.title.toLowerCase().charAt(0), o2.title.toLowerCase().charAt(0));
                } else {
                    order = Character.compare(o2.title.toLowerCase().charAt(0), o1.title.toLowerCase().charAt(0));
                }
            }

            if (order == 0) {
                if (sort == null && !percent) {
                    order = Integer.compare(o1.percentInt, o2.percentInt);
                } else {
                    order = Integer.compare(o2.percentInt, o1.percentInt);
                }
            }
            return order;
        });

        // items is reordered in place, so filterItems must be rebuilt to show the new order.
        filter();
        notifyDataSetChanged();
    }

    /**
     * Null removes the city condition and keeps any category condition.
     */
    public void setCity(CityResult cityResult) {
        this.cityResult = cityResult;
        filter();
        notifyDataSetChanged();
    }

    /**
     * Null removes the category condition and keeps any city condition.
     */
    public void setCategory(CategoryResult categoryResult) {
        this.categoryResult = categoryResult;
        filter();
        notifyDataSetChanged();
    }


    private final ArrayList<Partner> filterItems = new ArrayList<>();
    /**
     * filter() lowercases this value, and an empty value means no text condition. A change has no
     * effect until filter() runs.
     */
    public String mSearchText = "";
    private MainActivity activity;

    public PartnerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setItems(List<Partner> items) {
        ArrayList<Partner> list = new ArrayList<>();
        for (Partner item : items) {
            // "0".equals also handles a null parent_id, and such a partner is dropped.
            if ("0".equals(item.result.parent_id)) {
                list.add(item);
            }
        }

        super.setItems(list);

        // sort also runs filter, so the new list shows under the current city, category and search
        // text.
        sort(true, true);
    }

    /**
     * Rebuilds filterItems from items, which is never changed here. First comes a case-insensitive
     * substring match on the title, skipped for empty search text. Then city and category apply:
     * with both set both must match, with one set only that one counts.
     */
    public void filter() {
        String searchText = mSearchText.toLowerCase();
        ArrayList<Partner> searched = new ArrayList<>();

        if (!TextUtils.isEmpty(searchText)) {
            for (Partner partner : items) {
                if (partner.title.toLowerCase().contains(searchText)) {
                    searched.add(partner);
                }
            }
        } else {
            searched.addAll(items);
        }

        // With neither city nor category set, the search result is shown unchanged.
        if (cityResult == null && categoryResult == null) {
            filterItems.clear();
            filterItems.addAll(searched);
            return;
        }


        ArrayList<Partner> filtered = new ArrayList<>();
        for (Partner item : searched) {
            if (cityResult != null && categoryResult != null) {
                if (cityResult.city_id.equals(item.result.city_id) && categoryResult.cat_id.equals(item.result.category_id)) {
                    filtered.add(item);
                }
            } else if (cityResult != null && cityResult.city_id.equals(item.result.city_id)) {
                filtered.add(item);
            } else if (categoryResult != null && categoryResult.cat_id.equals(item.result.category_id)) {
                filtered.add(item);
            }
        }

        filterItems.clear();
        filterItems.addAll(filtered);

    }

    @NonNull
    @Override
    public PartnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartnersItemBinding binding = PartnersItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new PartnerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerHolder holder, int position) {
        // group by first letter; titles starting with a digit go under "№"
        Partner item = filterItems.get(position);
        // A row gets a header only when its normalized first letter differs from the previous
        // row's. The previous row's headerTitle is recomputed here rather than read as stored,
        // because rows can be bound in any order. Example: "Ada" followed by "Alma" gives "A"
        // twice, so Alma gets no header; "7Up" after "Zara" maps to "№" and gets one.
        if (position != 0) {
            Partner prev = filterItems.get(position - 1);
            prev.headerTitle = ("" + prev.title.charAt(0)).toUpperCase();
            String number = "0123456789№";
            if (number.contains(prev.headerTitle)) {
                prev.headerTitle = "№";
            }

            String headerTitle = ("" + item.title.charAt(0)).toUpperCase();
            if (number.contains(headerTitle)) {
                headerTitle = "№";
            }
            if (prev.headerTitle.equals(headerTitle)) {
                item.header = false;
                item.headerTitle = headerTitle;
            } else {
                item.header = true;
                item.headerTitle = headerTitle;
            }
        } else {
            // The first row always gets a header. A digit letter here is mapped to "№" just below.
            String headerTitle = ("" + item.title.charAt(0)).toUpperCase();

            item.header = true;
            item.headerTitle = headerTitle;
        }

        String number = "0123456789№";
        if (number.contains(item.headerTitle)) {
            item.headerTitle = "№";
        }


        // setItem is called after header and headerTitle are set, so the layout sees both.
        holder.binding.setItem(item);
        holder.itemView.setOnClickListener(v -> {
            MainFragment.addContent(activity, PartnersInfoFragment.newInstance(filterItems.get(position).result));
        });
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }

    @Override
    public void run() {
        filter();
        notifyDataSetChanged();
    }
}
