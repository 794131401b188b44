/*
 * Shows the user's invite code and invited balance, a share button for the code, and a list of
 * invite entries, all from the VPN API. onActivityCreated wires the toolbar to the drawer and the
 * home icon to the session screen, then starts two independent requests. The subscriber request
 * caches its data through Pref, and showUserInfo always reads from Pref rather than from the
 * response, so cached data from an earlier run can fill the screen. The dictionary request feeds
 * showList, which rebuilds the invite rows by hand in a plain ViewGroup.
 */
package az.bakcell.ulduzum.m_invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.databinding.InviteItemBinding;
import az.bakcell.ulduzum.m_invite.repository.InviteItem;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.intro.CityData;
import az.bakcell.ulduzum.models.intro.CityInfo;
import az.bakcell.ulduzum.models.intro.InviteResult;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class InviteFragment extends MoldFragment {

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Toolbar)rFindViewById(R.id.toolbar)).setNavigationOnClickListener((v)-> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener((v) -> MainFragment.openSession(getActivity()));

        loadUserInfo();
        loadDictonary();
    }

    /**
     * The stored login is sent as the phone; requireNonNull throws before any request is made if
     * no login is stored.
     */
    private void loadUserInfo(){
        UserCredential userCredential = Pref.getUserCredential();

        Map<String, String> request = new HashMap<>();
        request.put("phone", Objects.requireNonNull(userCredential.login));

        execute(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", request), new NetworkCallback<SubscriberInfo>() {
            @Override
            public void success(SubscriberInfo entity, boolean fromCache) {
                // Only a response with status "200" replaces the cached subscriber info; anything
                // else leaves the old cache as it is.
                if (entity != null){
                    if (entity.status.equals("200")){
                        Pref.saveVPNUserInfo(entity.data);
                    }
                }
                // Runs even when the response is null or not "200", so previously cached info
                // still fills the screen. With nothing cached either, the screen stays empty
                // instead of asking again.
                if (Pref.getVPNUserInfo() != null) showUserInfo();
            }
        });
    }

    private void showUserInfo(){
        SubscriberResult result = Pref.getVPNUserInfo();
        if (result != null){
            TextView tvInviteCode = rFindViewById(R.id.tv_invite_code);
            TextView tvInvited = rFindViewById(R.id.tv_invited);

            tvInviteCode.setText(result.invite_code);
            tvInvited.setText(result.balance);

            // The share message uses the result read above, while the stats body below reads Pref
            // again at tap time, so it picks up any info saved since.
            rFindViewById(R.id.btn_share_code).setOnClickListener((v) -> {

                HashMap<String, String> body = new HashMap<>();
                body.put("subscriber_id", Pref.getVPNUserInfo().id);
                body.put("phone", Pref.getVPNUserInfo().phone);
                body.put("os", "Android");
                body.put("type", "invitation");
                // Reports the share as an "invitation" stat for Android; with a null callback the
                // response is not handled, and the share sheet opens without waiting for it.
                execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), body), null);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The invite code is formatted into the share message resource, and the chooser
                // title comes from the button's own label.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_code_message, result.invite_code));
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.btn_share_code)));
            });
        } else {
            loadUserInfo();
        }
    }

    private void loadDictonary(){
        execute(Ulduzum.getVPNApi().dictionaries(Pref.getLangCode(), ""), new NetworkCallback<CityInfo>() {
            @Override
            public void success(CityInfo entity, boolean fromCache) {
                // A null response is dropped silently; any status other than "200" shows the
                // server message as a toast and leaves the list untouched.
                if (entity == null) return;
                if (!entity.status.equals("200")) {
                    Toast.makeText(getActivity(), entity.message, Toast.LENGTH_SHORT).show();
                    return;
                }

                showList(entity.data);
            }
        });
    }

    /**
     * Maps each invite entry to an InviteItem, title to name and user_invited to total, then
     * inflates one bound row per item in that order.
     */
    private void showList(CityData data){
        ArrayList<InviteItem> collection = new ArrayList<>();
        for (InviteResult result : data.invite){
            collection.add(new InviteItem(result.title, result.user_invited));
        }

        ViewGroup list = rFindViewById(R.id.ll_invite_items);
        // Clearing first means a repeat call replaces the rows instead of appending a second set.
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (InviteItem item : collection) {
            // Inflated with no parent, so the row root's XML layout params are dropped and addView
            // gives it the container's defaults.
            InviteItemBinding binding = InviteItemBinding.inflate(inflater);
            binding.setItem(item);
            list.addView(binding.getRoot());
        }
    }
}
