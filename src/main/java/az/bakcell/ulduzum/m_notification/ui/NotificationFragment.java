/*
 * Lists the subscriber's notifications newest first and fetches them again on every start.
 * loadNotification needs subscriber info from Pref. When none is stored it calls getSubscribe,
 * which looks up the subscriber by the stored login phone, saves the result and calls
 * loadNotification again. A successful list response goes to showNotification, which builds
 * NotificationItem objects and either fills the RecyclerView or, when Pref reports a new
 * notification, opens the newest item's detail screen. Tapping a row opens that item's detail
 * screen.
 */
package az.bakcell.ulduzum.m_notification.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.NotificationBinding;
import az.bakcell.ulduzum.databinding.NotificationItemBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_notification.repository.NotificationItem;
import az.bakcell.ulduzum.models.notification.NotifyRegularInfo;
import az.bakcell.ulduzum.models.notification.NotifyRegularResult;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NotificationFragment extends MoldFragment {

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    private NotificationBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener(v -> MainFragment.openSession(getActivity()));
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, not only the first, so the list is fetched again each time
        // the fragment starts.
        loadNotification();

    }


    private void getSubscribe() {
        UserCredential userCredential = Pref.getUserCredential();

        Map<String, String> map = new HashMap<>();
        // requireNonNull throws at once when no login is stored, before any dialog appears.
        map.put("phone", Objects.requireNonNull(userCredential.login));

        ProgressDialog d = new ProgressDialog(getActivity());
        d.setMessage(getString(R.string.please_wait));
        d.setCancelable(false);
        d.setIndeterminate(true);
        d.show();

        execute(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", map), new NetworkCallback<SubscriberInfo>() {
            @Override
            public void success(SubscriberInfo response, boolean fromCache) {
                d.dismiss();
                // Data is saved and loading resumes only on status "200". Any other status shows
                // the server message in a toast and stops there.
                if (response == null) {
                    return;
                }
                if (!response.status.equals("200")) {
                    Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                Pref.saveVPNUserInfo(response.data);

                // Re-enters loadNotification with the subscriber info that was just saved.
                loadNotification();
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);
                d.dismiss();
            }
        });

    }

    private void loadNotification() {

        SubscriberResult vpnUserInfo = Pref.getVPNUserInfo();
        if (vpnUserInfo == null) {
            getSubscribe();
            return;
        }


        HashMap<String, String> map = new HashMap<>();
        map.put("subscriber_id", vpnUserInfo.id);

        // There is no progress dialog and no fail override here. A failed, null or non-200
        // response leaves the current list untouched.
        execute(Ulduzum.getVPNApi().notifyRegular(Pref.getLangCode(), "", map), new NetworkCallback<NotifyRegularInfo>() {
            @Override
            public void success(NotifyRegularInfo response, boolean fromCache) {
                if (response == null) {
                    return;
                }
                if (!response.status.equals("200")) {
                    return;
                }

                showNotification(response);

            }
        });

    }


    private void showNotification(NotifyRegularInfo response) {
        ArrayList<NotificationItem> items = new ArrayList<>();

        // Server fields map onto the item: subject to title, created_at to date, body to message
        // and image to imageUrl. The read flag is stored as the negation of result.readed.
        for (NotifyRegularResult result : response.data) {
            NotificationItem item = new NotificationItem(
                    result.id,
                    result.subject,
                    result.created_at,
                    result.body,
                    result.image,
                    !result.readed
            );
            items.add(item);
        }

        // newest first
        Collections.sort(items, (o1, o2) -> Long.compare(o2.getTimeStamp(), o1.getTimeStamp()));

        // When Pref reports a new notification, the newest item's detail screen opens instead of
        // the list; with no data the empty list shows.
        if (Pref.getNewNotification() && !items.isEmpty()) {
            MainFragment.addContent(getActivity(), NotificationDetailFragment.newInstance(items.get(0)));
        } else {
            // A one-column GridLayoutManager lays rows out as a vertical list. Each load replaces
            // the adapter with a new one.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            binding.recyclerView.setAdapter(new NotificationAdapter(items));
        }
    }


    /**
     * An inner class, so it can use the fragment's getActivity() to open detail screens. It
     * receives the list showNotification built, already sorted.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationHolder> {
        private ArrayList<NotificationItem> items;

        public NotificationAdapter(ArrayList<NotificationItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null parent, the row root's XML layout params are not resolved against the
            // RecyclerView.
            NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
            return new NotificationHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
            // setItem binds the item. Title and message are then overwritten as plain text with
            // the HTML removed.
            holder.binding.setItem(items.get(position));

            holder.binding.tvTitle.setText(Html.fromHtml(items.get(position).title).toString().trim());
            // Html.fromHtml leaves U+FFFC object replacement characters where images were. They
            // are removed so the preview shows only text.
            holder.binding.tvMessage.setText(Html.fromHtml(items.get(position).message).toString().replace("\uFFFC", "").trim());


            holder.binding.llItem.setOnClickListener(v -> {
                MainFragment.addContent(getActivity(), NotificationDetailFragment.newInstance(items.get(position)));
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    class NotificationHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        public NotificationHolder(@NonNull NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
