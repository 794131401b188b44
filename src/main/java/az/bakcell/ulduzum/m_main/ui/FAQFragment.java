/*
 * Lists FAQ entries in a single-column RecyclerView, where each question expands in place to show
 * its answer. onActivityCreated wires the toolbar to the drawer and the home icon to the session
 * screen, then calls request. request installs an empty FaqAdapter before fetching, so the
 * callback can look the adapter up on the RecyclerView and fill it. Items are set only when the
 * status is "200" and the list is not empty; otherwise only the progress flag is cleared.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.FaqBinding;
import az.bakcell.ulduzum.databinding.FaqItemBinding;
import az.bakcell.ulduzum.models.oth.FaqData;
import az.bakcell.ulduzum.models.oth.FaqInfo;
import az.bakcell.ulduzum.mold.MoldAdapter;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.Objects;

public class FAQFragment extends MoldFragment {
    private FaqBinding binding;

    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FaqBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Toolbar)rFindViewById(R.id.toolbar)).setNavigationOnClickListener((v)-> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener((v) -> MainFragment.openSession(getActivity()));

        binding.setProgress(false);
        request();
    }

    private void request(){
        binding.setProgress(true);
        // A GridLayoutManager with a span count of 1 lays out one row per entry, like a vertical
        // list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new FaqAdapter());

        execute(Ulduzum.getVPNApi().faq(Pref.getLangCode(), ""), new NetworkCallback<FaqInfo>() {
            @Override
            public void success(FaqInfo entity, boolean fromCache) {
                binding.setProgress(false);

                // The null check comes first so the later field reads cannot throw on a missing
                // response.
                if (entity != null && entity.status.equals("200") && !entity.data.isEmpty()){
                    ((FaqAdapter) Objects.requireNonNull(binding.recyclerView.getAdapter())).setItems(entity.data);
                }
            }
        });
    }

    /**
     * An inner class, so each holder keeps a reference to this fragment; it holds the row binding
     * for the adapter to reach the views.
     */
    class FaqHolder extends RecyclerView.ViewHolder {
        FaqItemBinding binding;

        public FaqHolder(FaqItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    class FaqAdapter extends MoldAdapter<FaqData, FaqHolder> {

        @Override
        public FaqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with no parent, so the item root's XML layout params are dropped and the
            // RecyclerView gives it default ones.
            FaqItemBinding binding = FaqItemBinding.inflate(inflater, null, false);
            return new FaqHolder(binding);
        }

        @Override
        public void onBindViewHolder(FaqHolder holder, int position) {
            // items belongs to MoldAdapter and is filled by the setItems call in request.
            FaqData data = items.get(position);
            holder.binding.setItem(data);
            // A recycled holder shows its new question collapsed.
            holder.binding.tvDesc.setVisibility(View.GONE);
            // Each bind sets a new listener that replaces the old one, so a recycled row toggles
            // only the answer of its current question.
            holder.binding.tvTitle.setOnClickListener((v) -> {
                // Toggle the answer under the tapped question
                TextView tvDesc = holder.binding.tvDesc;
                tvDesc.setVisibility(tvDesc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
        }
    }
}
