/*
 * Shows one of two group-discount lists in a single RecyclerView, chosen by an int type: the full
 * campaign list, or a short summary of the user's own groups. onActivityCreated restores the type
 * from the arguments when needed and calls one loader. Each loader installs a fresh
 * AllOfferAdapter before any request is sent, so the callbacks can later cast the adapter and hand
 * it items. The summary sends two independent requests whose results meet in Setter holders shared
 * by both callbacks. Each callback redraws from whatever both holders contain at that moment, so
 * the order in which the responses arrive does not matter.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.m_discount.adapter.AllOfferAdapter;
import az.bakcell.ulduzum.m_discount.repository.AllOffer;
import az.bakcell.ulduzum.models.group_discount.GroupDiscInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateListInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinListInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import uz.mold.dialog.Setter;

public class AllOfferFragment extends MoldFragment {

    /**
     * Values of type passed by DiscountFragment's pager: 1 loads the campaign list and 2 loads the
     * summary of the user's created and joined groups.
     */
    public static final int ALL_OFFER = 1;

    public static final int ACTIVE_GROUP = 2;

    /**
     * Set through newInstance, which also keeps it in the arguments for a fragment that the
     * system rebuilds; with the default 0 neither loader runs and the list stays empty.
     */
    private int type = 0;

    public static AllOfferFragment newInstance(int type) {
        AllOfferFragment fragment = new AllOfferFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.all_offer, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment rebuilt by the system comes back through the no-argument constructor with
        // type 0, so the value saved by newInstance is read back here.
        if (type == 0 && getArguments() != null)
            type = getArguments().getInt("type");
        // `type` must be ALL_OFFER or ACTIVE_GROUP for anything to load.
        if (type == ALL_OFFER) {
            discountList();
        } else if (type == ACTIVE_GROUP) {
            creatorAndJoinList();
        }
    }

    private void discountList() {
        RecyclerView recyclerView = rFindViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(new AllOfferAdapter(getActivity()));

        Map<String, String> map = makeDefaultData("GROUPDISC_CAMP_LIST");
        execute(Ulduzum.getApi().groupDiscountList(map), new NetworkCallback<GroupDiscInfo>() {
            @Override
            public void success(GroupDiscInfo result, boolean fromCache) {
                // The response can arrive after the fragment has been removed; nothing is shown
                // once it is no longer added.
                if (!isAdded())
                    return;

                // A null body is dropped without a message, while a body without a result list is
                // passed to showToast.
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                ArrayList<AllOffer> list = new ArrayList<>();
                for (GroupDiscResult item : result.result)
                    list.add(new AllOffer(item));
                // An empty result leaves the adapter untouched, so the list keeps what it showed
                // before.
                if (!list.isEmpty())
                    ((AllOfferAdapter) Objects.requireNonNull(recyclerView.getAdapter())).setItems(list);
            }
        });
    }

    private void creatorAndJoinList() {
        final RecyclerView recyclerView = rFindViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(new AllOfferAdapter(getActivity()));

        // Holders shared by the two callbacks below. Each callback stores its own result and then
        // renders with both holders, so the first response shows only its own row and the second
        // shows both rows.
        Setter<GroupDiscMyCreateListInfo> createList = new Setter<>();
        Setter<GroupDiscMyJoinListInfo> joinList = new Setter<>();

        Map<String, String> map = makeDefaultData("GROUPDISC_MYGROUP_LIST");
        execute(Ulduzum.getApi().groupDiscountCreateList(map), new NetworkCallback<GroupDiscMyCreateListInfo>() {
            @Override
            public void success(GroupDiscMyCreateListInfo result, boolean fromCache) {
                if (!isAdded())
                    return;

                // Stored before the check, so a failed response also replaces the holder;
                // showCreateAndJoin then skips it because its result is null.
                createList.value = result;
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                showCreateAndJoin(createList.value, joinList.value);
            }
        });

        Map<String, String> map2 = makeDefaultData("GROUPDISC_JOINED_LIST");
        execute(Ulduzum.getApi().groupDiscountJoinList(map2), new NetworkCallback<GroupDiscMyJoinListInfo>() {
            @Override
            public void success(GroupDiscMyJoinListInfo result, boolean fromCache) {
                if (!isAdded())
                    return;

                joinList.value = result;
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                showCreateAndJoin(createList.value, joinList.value);
            }
        });
    }

    /**
     * Builds at most two rows: the first created group and the first joined group, each with a
     * header string and the header flag set to true. Example: a created list of 3 items and an
     * empty joined list give one row, built from the first created item.
     */
    private void showCreateAndJoin(GroupDiscMyCreateListInfo createInfo, GroupDiscMyJoinListInfo joinInfo) {
        if (!isAdded())
            return;
        // When the second response arrives, the view may already be gone; a null lookup ends the
        // method without rendering.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        if (recyclerView == null)
            return;

        ArrayList<AllOffer> list = new ArrayList<>();
        if (createInfo != null && createInfo.result != null && !createInfo.result.isEmpty())
            list.add(new AllOffer(createInfo.result.get(0), getString(R.string.discount_create_group), true));
        if (joinInfo != null && joinInfo.result != null && !joinInfo.result.isEmpty())
            list.add(new AllOffer(joinInfo.result.get(0), getString(R.string.discount_joined_group), true));

        // When both lists are empty or absent, nothing is set and the adapter keeps its previous
        // rows.
        if (!list.isEmpty())
            ((AllOfferAdapter) Objects.requireNonNull(recyclerView.getAdapter())).setItems(list);
    }
}
