/*
 * Shows the detail of one home carousel item: its image, then text and a phone line filled by one
 * of two requests. newInstance hands the item over both as a field and as Gson JSON in the
 * arguments. A merchantId of "0" selects the carousel-detail request keyed by the item id. Any
 * other merchantId loads the merchant detail and reshapes it into a CaruselDetailResult, so the
 * same layout binds either source. Both paths show progress while waiting and pass a response that
 * has no result to showToast.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.CaruselDetailBinding;
import az.bakcell.ulduzum.m_main.repository.HomeSpacialItem;
import az.bakcell.ulduzum.models.carusel.CaruselDetailInfo;
import az.bakcell.ulduzum.models.carusel.CaruselDetailResult;
import az.bakcell.ulduzum.models.partner.PartnerDetailInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Map;

public class CaruselDetailFragment extends MoldFragment {
    private HomeSpacialItem item;
    private CaruselDetailBinding binding;

    public static CaruselDetailFragment newInstance(HomeSpacialItem item) {
        CaruselDetailFragment fragment = new CaruselDetailFragment();
        // The field serves a freshly created fragment; a rebuilt one starts with it null.
        fragment.item = item;
        Bundle args = new Bundle();
        args.putString("item", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CaruselDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment that the system rebuilt gets its item back from the arguments.
        if (item == null)
            item = new Gson().fromJson(requireArguments().getString("item"), HomeSpacialItem.class);
        binding.setProgress(false);
        binding.setOnBackClick((v) -> getActivity().onBackPressed());

        // Glide.with(this) ties the image load to this fragment's lifecycle, and the load starts
        // before either detail request.
        Glide.with(this).load(item.imageUrl).into(binding.ivImage);

        // The constant is placed first, so a null merchantId takes the merchant branch instead of
        // throwing.
        if ("0".equals(item.merchantId)){
            requestDetail();
        } else {
            loadPartnerDetail();
        }

        binding.llPhone.setOnClickListener((v) -> {
            // Uses the detail bound at tap time, and does nothing before it is bound. ACTION_DIAL
            // only opens the dialer with the number, so no call permission is needed.
            if (binding.getDetail() == null) return;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+binding.getDetail().carousel_telephone));
            startActivity(intent);
        });
    }

    private void requestDetail(){
        binding.setProgress(true);
        Map<String, String> request = makeDefaultData("GET_CAROUSEL_DETAIL");
        request.put("recordid", item.id);

        // This execute form also passes the method name and record id, unlike the two-argument
        // form used in loadPartnerDetail.
        execute("GET_CAROUSEL_DETAIL", item.id, Ulduzum.getApi().getCaruselDetail(request), new NetworkCallback<CaruselDetailInfo>() {
            @Override
            public void success(CaruselDetailInfo detail, boolean fromCache) {
                binding.setProgress(false);

                // With a result the detail is bound; with a response but no result it goes to
                // showToast; a null response only clears the progress flag.
                if (detail != null && detail.result != null)
                    binding.setDetail(detail.result); else
                    if (detail != null){
                        showToast(detail);
                    }
            }
        });
    }

    private void loadPartnerDetail(){
        binding.setProgress(true);
        Map<String, String> request = makeDefaultData("GET_MERCHANT_DETAIL");
        request.put("recordid", item.merchantId);

        execute(Ulduzum.getApi().getPartnerDetailInfo(request), new NetworkCallback<PartnerDetailInfo>() {
            @Override
            public void success(PartnerDetailInfo entity, boolean fromCache) {
                binding.setProgress(false);

                if (entity != null && entity.result != null) {
                    // Only the first contact phone and the first branch address are kept, each
                    // falling back to an empty string when its list is empty.
                    String phone = !entity.result.contact_phones.isEmpty() ? entity.result.contact_phones.get(0) : "";
                    String address = !entity.result.branches.isEmpty() ? entity.result.branches.get(0).address : "";
                    // Built from the carousel item's id, an empty second value, the merchant
                    // description, the phone and the address, so the merchant data fits the
                    // carousel layout.
                    CaruselDetailResult data = new CaruselDetailResult(item.id, "" , entity.result.description, phone, address);

                    binding.setDetail(data);
                } else if (entity != null){
                    showToast(entity);
                }
            }
        });
    }
}
