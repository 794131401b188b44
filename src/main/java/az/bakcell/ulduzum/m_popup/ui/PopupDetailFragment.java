/*
 * Shows one popup offer in full. The fragment receives a PopupResult, binds it and its image at
 * once, then requests the detail record by the popup id and binds that when it arrives. The phone
 * row dials the number from that fetched detail. Opening the screen also posts a
 * special_offer_open statistics event with the subscriber's id and phone. Back is handled here by
 * opening the main screen instead of going back one step.
 */
package az.bakcell.ulduzum.m_popup.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.PopupDetailBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.popup.PopupDetailInfo;
import az.bakcell.ulduzum.models.popup.PopupResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PopupDetailFragment extends MoldFragment {

    private PopupDetailBinding binding;
    private PopupResult popupResult;

    /**
     * popupResult must not be null: onActivityCreated dereferences it. It is also kept in the
     * arguments, for a fragment that the system rebuilds.
     */
    public static PopupDetailFragment newInstance(PopupResult popupResult) {
        PopupDetailFragment fragment = new PopupDetailFragment();
        fragment.popupResult = popupResult;
        Bundle args = new Bundle();
        // Stored as a Gson JSON string so that onActivityCreated can parse it back when the field
        // itself is empty.
        args.putString("popupResult", new Gson().toJson(popupResult));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After the system recreates the fragment through its no-argument constructor, the field
        // is null, so the object is rebuilt from the JSON in the arguments.
        if (popupResult == null)
            popupResult = new Gson().fromJson(requireArguments().getString("popupResult"), PopupResult.class);
        binding.setItem(popupResult);
        // Reset here, but loadPopupDetail sets it on again straight away, and its callback turns
        // it off.
        binding.setProgress(false);
        binding.setOnBackClick(v -> getActivity().onBackPressed());
        // The image comes from the list entry, so it can show before the detail request returns.
        Glide.with(this).load(popupResult.popup_img).into(binding.ivImage);
        loadPopupDetail();

        binding.llPhone.setOnClickListener(v -> {
            // The phone number comes from the fetched detail, not from popupResult, so the tap
            // does nothing until the detail is bound.
            if (binding.getDetail() == null) return;
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getDetail().popup_telephone));
            startActivity(callIntent);
        });

        // Report the opening of the special offer to the statistics service
        Map<String, String> map = new HashMap<>();
        map.put("subscriber_id", Pref.getVPNUserInfo().id);
        map.put("phone", Pref.getVPNUserInfo().phone);
        map.put("os", "Android");
        map.put("type", "special_offer_open");
        // A null callback, so the response to this statistics call is not handled here.
        execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), map), null);
    }

    /**
     * Sends the shared request fields from makeDefaultData plus recordid set to the popup id. The
     * action name and the same id are also passed to execute as its first two arguments.
     */
    private void loadPopupDetail() {
        binding.setProgress(true);
        Map<String, String> map = makeDefaultData("GET_POPUP_DETAIL");
        map.put("recordid", popupResult.popup_id);
        execute("GET_POPUP_DETAIL", popupResult.popup_id,
                Ulduzum.getApi().getPopupDetail(map),
                new NetworkCallback<PopupDetailInfo>() {
                    @Override
                    public void success(PopupDetailInfo resp, boolean fromCache) {
                        binding.setProgress(false);
                        // A response without a result is shown as a toast. A null response only
                        // clears the progress, so the detail stays unbound and the phone row does
                        // nothing.
                        if (resp != null && resp.result != null) {
                            binding.setDetail(resp.result);
                        } else if (resp != null) {
                            showToast(resp);
                        }
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after opening the main screen, so the back press goes no further.
        MainFragment.open(getActivity(), null);
        return true;
    }
}
