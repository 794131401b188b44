/*
 * Shows the full list of either the groups the user created or the groups the user joined, chosen
 * by an int type. onActivityCreated restores the type from the arguments, wires the back button,
 * installs a fresh AllOfferAdapter and sends one request for the chosen list. The callback hands
 * the result to showCreateAndJoin, which turns every item into a row without a header and sets the
 * rows on the adapter. The two Setter holders follow the shape of AllOfferFragment's loader, but
 * only one of them is ever filled here.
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
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateListInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinListInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import uz.mold.dialog.Setter;

public class AllOfferGroupListFragment extends MoldFragment {

    /**
     * Values of type: 1 asks for the groups the user created and 2 for the groups the user joined.
     */
    public static final int CREATED = 1;

    public static final int JOIN = 2;

    /**
     * Set through newInstance, which also keeps it in the arguments for a fragment that the
     * system rebuilds; any value other than CREATED or JOIN loads nothing.
     */
    private int type = 0;

    public static AllOfferGroupListFragment newInstance(int type) {
        AllOfferGroupListFragment fragment = new AllOfferGroupListFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discount_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores type for a fragment that the system rebuilt through the no-argument
        // constructor.
        if (type == 0 && getArguments() != null)
            type = getArguments().getInt("type");

        // The back arrow in the layout closes this screen through the activity's back handling.
        getView().findViewById(R.id.tv_back).setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        final RecyclerView recyclerView = rFindViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(new AllOfferAdapter(getActivity()));

        // Only one branch below runs, so the other holder stays null and showCreateAndJoin skips
        // it.
        Setter<GroupDiscMyCreateListInfo> createList = new Setter<>();
        Setter<GroupDiscMyJoinListInfo> joinList = new Setter<>();

        if (type == CREATED) {
            Map<String, String> map = makeDefaultData("GROUPDISC_MYGROUP_LIST");
            execute(Ulduzum.getApi().groupDiscountCreateList(map), new NetworkCallback<GroupDiscMyCreateListInfo>() {
                @Override
                public void success(GroupDiscMyCreateListInfo result, boolean fromCache) {
                    // Stored before the check. A null or result-less response returns without
                    // rendering, after a toast when a body exists.
                    createList.value = result;
                    if (result == null || result.result == null) {
                        if (result != null)
                            showToast(result);
                        return;
                    }

                    showCreateAndJoin(createList.value, joinList.value);
                }
            });
        } else if (type == JOIN) {
            Map<String, String> map = makeDefaultData("GROUPDISC_JOINED_LIST");
            execute(Ulduzum.getApi().groupDiscountJoinList(map), new NetworkCallback<GroupDiscMyJoinListInfo>() {
                @Override
                public void success(GroupDiscMyJoinListInfo result, boolean fromCache) {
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
    }

    /**
     * Unlike AllOfferFragment, every item becomes a row, each with an empty header and the header
     * flag set to false. Example: a created list of 3 items gives three rows in the order the
     * server sent them.
     */
    private void showCreateAndJoin(GroupDiscMyCreateListInfo createInfo, GroupDiscMyJoinListInfo joinInfo) {
        RecyclerView recyclerView = rFindViewById(R.id.recycler_view);

        ArrayList<AllOffer> list = new ArrayList<>();
        if (createInfo != null && createInfo.result != null && !createInfo.result.isEmpty())
            for (GroupDiscMyCreateResult item : createInfo.result)
                list.add(new AllOffer(item, "", false));
        if (joinInfo != null && joinInfo.result != null && !joinInfo.result.isEmpty())
            for (GroupDiscMyJoinResult item : joinInfo.result)
                list.add(new AllOffer(item, "", false));

        // An empty result leaves the adapter as it was.
        if (!list.isEmpty())
            ((AllOfferAdapter) Objects.requireNonNull(recyclerView.getAdapter())).setItems(list);
    }
}
