/*
 * Shows the detail of one group-discount offer and picks the request from the runtime class of the
 * offer's typeObject: a campaign, a group the user created, or a group the user joined. Each path
 * first hides the invite counter and the share button, then fills the data-binding item from its
 * response. Only the created-group path shows the counter, plus a share button when a group code
 * exists. The create button asks for confirmation and calls DiscountCodeDialog.createGroup with
 * this fragment; on success the screen switches to the new group through discountCreate. The offer
 * is saved as JSON together with its typeObject class, so a rebuilt fragment can restore it.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.DiscountInfoBinding;
import az.bakcell.ulduzum.m_discount.repository.AllOffer;
import az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail;
import az.bakcell.ulduzum.models.group_discount.GroupDiscDetailInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class DiscountInfoFragment extends MoldFragment {

    /**
     * Public so DiscountCodeDialog.createGroup can read the bound item's id.
     */
    public DiscountInfoBinding binding;
    private AllOffer offer;
    /**
     * True when the screen opens right after joining; discountJoin shows one notice and then
     * clears the flag.
     */
    private boolean joined = false;

    /**
     * `offer` must not be null; it is also kept in the arguments, with the class of its
     * typeObject, for a fragment that the system rebuilds.
     */
    public static DiscountInfoFragment newInstance(AllOffer offer, boolean joined) {
        DiscountInfoFragment fragment = new DiscountInfoFragment();
        fragment.joined = joined;
        fragment.offer = offer;
        Bundle args = new Bundle();
        args.putString("offer", new Gson().toJson(offer));
        args.putSerializable("typeObject", offer.typeObject.getClass());
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DiscountInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved JSON does not record the concrete class of typeObject. The field is therefore
        // turned back into a JSON tree and parsed again as the class that newInstance saved, so
        // the instanceof checks below can match.
        if (offer == null) {
            Gson gson = new Gson();
            AllOffer saved = gson.fromJson(requireArguments().getString("offer"), AllOffer.class);
            Object typeObject = gson.fromJson(gson.toJsonTree(saved.typeObject), (Class<?>) requireArguments().getSerializable("typeObject"));
            offer = new AllOffer(saved.id, saved.title, saved.description, saved.percent, saved.headerTitle, saved.imageUrl, saved.visibleHeader, saved.discountType, typeObject);
        }
        binding.setOnBackClick(v -> getActivity().onBackPressed());
        binding.setCreateListener(v -> {
            Dialog.alert()
                    .title(getString(R.string.discount_create_title_warning))
                    .message(getString(R.string.discount_create_message))
                    .negative(R.string.btn_no, DialogUtil.NOOP)
                    .positive(R.string.btn_yes, () -> {
                        // On success the screen reloads as the new group's detail and shows the
                        // created notice.
                        DiscountCodeDialog.createGroup(this, result -> discountCreate(result.group_id, true));
                    })
                    .show(getActivity());
        });

        // The checks go by the runtime class; a GroupDiscResult and any unmatched type both lead
        // to the campaign detail.
        if (offer.typeObject instanceof GroupDiscResult) {
            discountDetail();
        } else if (offer.typeObject instanceof GroupDiscMyCreateResult) {
            discountCreate(offer.id, false);
        } else if (offer.typeObject instanceof GroupDiscMyJoinResult) {
            discountJoin(offer.id);
        } else {
            discountDetail();
        }

        // The offer's image is drawn at alpha 50 of 255 over a default colour until a detail
        // response loads its own image into the same view.
        Glide.with(this).load(offer.imageUrl).into(binding.ivImage);
        binding.ivImage.setImageAlpha(50);
        binding.ivImage.setBackgroundResource(R.color.all_offer_default);
    }

    private void discountDetail() {
        // A campaign detail has no invite counter or share code, so both stay hidden.
        binding.llInviteCounter.setVisibility(View.GONE);
        binding.tvShareCode.setVisibility(View.GONE);
        Map<String, String> map = makeDefaultData("GROUPDISC_CAMP_DETAIL");
        map.put("recordid", offer.id);
        execute(Ulduzum.getApi().groupDiscountDetail(map), new NetworkCallback<GroupDiscDetailInfo>() {
            @Override
            public void success(GroupDiscDetailInfo result, boolean fromCache) {
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                // This bound item is also where DiscountCodeDialog.createGroup later reads the
                // record id from.
                binding.setItem(new GroupDiscDetail(result.result));

                Glide.with(DiscountInfoFragment.this).load(result.result.camp_img).into(binding.ivImage);
            }
        });
    }

    /**
     * Public so DiscountCodeDialog's continue button can call it with the new group id.
     * showCreated set to true shows the created notice before loading; false is used when an
     * existing created group is opened.
     */
    public void discountCreate(String group_id, Boolean showCreated) {
        if (showCreated) {
            Dialog.alert()
                    .title(getString(R.string.discount_created_title))
                    .message(getString(R.string.discount_created_message))
                    .positive(R.string.btn_ok, DialogUtil.NOOP)
                    .show(getActivity());
        }
        // All three stay hidden until the response arrives. The create button remains hidden
        // because this group already exists.
        binding.tvShareCode.setVisibility(View.GONE);
        binding.tvCreate.setVisibility(View.GONE);
        binding.llInviteCounter.setVisibility(View.GONE);

        Map<String, String> map = makeDefaultData("GROUPDISC_MYGROUP_DETAIL");
        map.put("recordid", group_id);
        execute(Ulduzum.getApi().groupDiscountCreateInfo(map), new NetworkCallback<GroupDiscMyCreateInfo>() {
            @Override
            public void success(GroupDiscMyCreateInfo result, boolean fromCache) {
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                binding.setItem(new GroupDiscDetail(result.result));
                binding.llInviteCounter.setVisibility(View.VISIBLE);
                Glide.with(DiscountInfoFragment.this).load(result.result.camp_img).into(binding.ivImage);
                String groupCode = result.result.getGroupCode();
                // The share button becomes visible only when the code is non-empty.
                if (!TextUtils.isEmpty(groupCode))
                    binding.tvShareCode.setVisibility(View.VISIBLE);
                binding.tvShareCode.setOnClickListener(v -> {
                    final HashMap<String, String> params = new HashMap<>();
                    // Before sharing, an invitation statistic is sent with the subscriber's id and
                    // phone. The null callback means its response is not handled here.
                    params.put("subscriber_id", Pref.getVPNUserInfo().id);
                    params.put("phone", Pref.getVPNUserInfo().phone);
                    params.put("os", "Android");
                    params.put("type", "invitation");
                    execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), params), null);

                    String shareCode = !TextUtils.isEmpty(groupCode) ? groupCode : "";
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The code is placed into the share message and offered through the system
                    // chooser.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.discount_share, shareCode));
                    startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.btn_share_code)));
                });
            }
        });
    }

    public void discountJoin(String record_id) {
        // Cleared at once, so the joined notice appears only on the first discountJoin call for
        // this fragment.
        if (joined) {
            joined = false;
            Dialog.alert()
                    .title(getString(R.string.discount_created_title))
                    .message(getString(R.string.discount_you_joined2))
                    .positive(R.string.btn_ok, DialogUtil.NOOP)
                    .show(getActivity());
        }

        binding.llInviteCounter.setVisibility(View.GONE);
        binding.tvShareCode.setVisibility(View.GONE);
        binding.tvCreate.setVisibility(View.GONE);

        Map<String, String> map = makeDefaultData("GROUPDISC_JOINED_DETAIL");
        map.put("recordid", record_id);
        execute(Ulduzum.getApi().groupDiscountJoinInfo(map), new NetworkCallback<GroupDiscMyJoinInfo>() {
            @Override
            public void success(GroupDiscMyJoinInfo result, boolean fromCache) {
                if (result == null || result.result == null) {
                    if (result != null)
                        showToast(result);
                    return;
                }

                // A joined group shows no invite counter, share code or create button, only its
                // detail and image.
                binding.setItem(new GroupDiscDetail(result.result));
                Glide.with(DiscountInfoFragment.this).load(result.result.camp_img).into(binding.ivImage);
            }
        });
    }
}
