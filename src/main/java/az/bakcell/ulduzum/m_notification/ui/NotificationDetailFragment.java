/*
 * Shows one notification in full and reports it to the server as read. The item comes from
 * newInstance, or is rebuilt from its JSON argument in onCreateView when the field is null, so
 * onCreateView must run before onActivityCreated reads item. onActivityCreated saves the id in
 * Pref, fills the title, the image and an HTML body in a WebView, and links the trash button to a
 * confirm dialog that leads to requestDelete. It then sends the read request, whose success calls
 * Ulduzum.invokeNotification.
 */
package az.bakcell.ulduzum.m_notification.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.NotificationDetailBinding;
import az.bakcell.ulduzum.m_notification.repository.NotificationItem;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class NotificationDetailFragment extends MoldFragment {


    /**
     * The item is kept in a field and, for a fragment that the system recreates, in the arguments.
     */
    public static NotificationDetailFragment newInstance(NotificationItem item) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        fragment.item = item;
        Bundle args = new Bundle();
        // Gson writes the item's fields as JSON. onCreateView reads them back with fromJson only
        // when the item field is null.
        args.putString("item", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    private NotificationDetailBinding binding;
    private NotificationItem item;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NotificationDetailBinding.inflate(inflater, container, false);
        // After the system recreates the fragment only the arguments remain, so the item comes
        // from the JSON that newInstance stored.
        if (item == null) item = new Gson().fromJson(getArguments().getString("item"), NotificationItem.class);
        binding.setItem(item);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs unconditionally, even when requestReaded below is skipped for lack of
        // subscriber info.
        Pref.getInstance().saveNotificationId(item.id);

        binding.setOnBackClick(v -> getActivity().onBackPressed());

        // Html.fromHtml turns the title's markup into plain text, and trim removes the whitespace
        // left around it.
        binding.tvTitle.setText(Html.fromHtml(item.title).toString().trim());

        // Glide is given imageUrl as it is. The view becomes visible only for a non-empty URL;
        // otherwise its visibility comes from the layout.
        Glide.with(this).load(item.imageUrl).into(binding.ivImage);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            binding.ivImage.setVisibility(View.VISIBLE);
        }

        WebView webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
        webSettings.setDefaultTextEncodingName("utf-8");

        // A null base URL loads the HTML body as inline data. The transparent background set above
        // lets the screen show through behind it.
        webView.loadDataWithBaseURL(null, item.message, "text/html", "utf-8", null);

        // The delete request starts only from the positive button of the confirm dialog.
        rFindViewById(R.id.iv_trash).setOnClickListener(v-> {
            Dialog.alert()
                    .message(R.string.notify_delete_message)
                    .negative(R.string.btn_no, DialogUtil.NOOP)
                    .positive(R.string.btn_yes, this::requestDelete)
                    .show(getActivity());
        });


        requestReaded();
    }

    /**
     * Sends the subscriber and notification ids. A non-cancelable progress dialog covers the
     * screen until the call ends. Success leaves the screen; failure dismisses the dialog and
     * stays. As for the read request, nothing is sent when no subscriber info is stored.
     */
    private void requestDelete(){
        Map<String, String> map = new HashMap<>();
        // The check comes before the dialog is built, so nothing is shown when subscriber info is
        // missing.
        if (Pref.getVPNUserInfo() == null) return;
        map.put("subscriber_id", Pref.getVPNUserInfo().id);
        map.put("notification_id", item.id);

        ProgressDialog d = new ProgressDialog(getActivity());
        d.setMessage(getString(R.string.please_wait));
        d.setCancelable(false);
        d.setIndeterminate(true);
        d.show();

        execute(Ulduzum.getVPNApi().deleteNotification(Pref.getLangCode(), "", map), new NetworkCallback<String>() {
            @Override
            public void success(String response, boolean fromCache) {
                d.dismiss();
                // The response body is only printed and never checked, so any successful call
                // leaves the screen.
                System.out.println(response);

                getActivity().onBackPressed();
            }

            @Override
            public void fail(Throwable t) {
                // super.fail runs first so the base callback's own failure handling still happens
                // before the dialog is dismissed.
                super.fail(t);
                d.dismiss();
            }
        });

    }

    /**
     * Sends the subscriber and notification ids. Without stored subscriber info it returns
     * silently. On failure only the base callback reacts; on success Ulduzum.invokeNotification is
     * called.
     */
    private void requestReaded(){
        Map<String, String> map = new HashMap<>();
        SubscriberResult vpnUserInfo = Pref.getVPNUserInfo();
        if(vpnUserInfo==null){
            return;
        }
        map.put("subscriber_id", vpnUserInfo.id);
        map.put("notification_id", item.id);

        execute(Ulduzum.getVPNApi().readedNotification(Pref.getLangCode(), map), new NetworkCallback<String>() {
            @Override
            public void success(String response, boolean fromCache) {
                Ulduzum.invokeNotification();
            }
        });

    }

}
