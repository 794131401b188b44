/*
 * Shows one partner's details and lets the user share an offer image. The partner comes from
 * newInstance or from the JSON in the arguments; it feeds the header and the logo, and then
 * loadPartnerDetail fetches the merchant detail. The success callback fills the address list, the
 * phone list, the gallery pager and the social link icons. The share button works only after that
 * detail is bound: it fetches an image through FetchImageJob, reports a stats event, writes the
 * image as a JPEG and opens a share chooser.
 */
package az.bakcell.ulduzum.m_partners.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.http.FetchImageJob;
import az.bakcell.ulduzum.databinding.PartnerAddressBinding;
import az.bakcell.ulduzum.databinding.PartnerGalleryBinding;
import az.bakcell.ulduzum.databinding.PartnerInfoBinding;
import az.bakcell.ulduzum.databinding.PartnerPhoneBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.ResponseModel;
import az.bakcell.ulduzum.models.partner.PartnerAddress;
import az.bakcell.ulduzum.models.partner.PartnerDetailInfo;
import az.bakcell.ulduzum.models.partner.PartnerDetailResult;
import az.bakcell.ulduzum.models.partner.PartnerGallery;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uz.mold.job.JobMate;

/**
 * execute, makeDefaultData, showToast and rFindViewById are called without a receiver and are not
 * defined here, so they come from MoldFragment.
 */
public class PartnersInfoFragment extends MoldFragment {


    /**
     * The partner must be non-null; every method here reads it without a check. It is also kept
     * in the arguments, for a fragment that the system rebuilds.
     */
    public static PartnersInfoFragment newInstance(PartnerResult partnerResult) {
        PartnersInfoFragment fragment = new PartnersInfoFragment();
        fragment.partnerResult = partnerResult;
        Bundle args = new Bundle();
        args.putString("partnerResult", new Gson().toJson(partnerResult));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView. The inner adapters reach it too: the AddressAdapter click handler takes
     * the partner from it.
     */
    private PartnerInfoBinding binding;
    /**
     * Comes either from newInstance or, when null, from the JSON arguments in onActivityCreated.
     * The detail request, the share flow and the click handlers all read it.
     */
    private PartnerResult partnerResult;
    /**
     * Runs the share image job. onStop calls stopListening on this same instance.
     */
    private JobMate jobMate = new JobMate();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PartnerInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment the system rebuilds has only its arguments, so the partner is parsed back
        // from the JSON that newInstance stored.
        if (partnerResult == null)
            partnerResult = new Gson().fromJson(requireArguments().getString("partnerResult"), PartnerResult.class);

        // Cleared here and set again by loadPartnerDetail below until its callback runs.
        binding.setProgress(false);
        binding.setItem(partnerResult);
        binding.setOnBackClick(v -> {
            getActivity().onBackPressed();
        });
        binding.setOnFeedbackClick(v -> {
            MainFragment.addContent(getActivity(), PartnerFeedbackFragment.newInstance(partnerResult));
        });

        // Glide.with(this) ties the logo load to this fragment's lifecycle.
        Glide.with(this).load(partnerResult.logo).into(binding.ivImage);

        loadPartnerDetail();

        // A grid with a span of 1 is a single column, so each address or phone takes its own row.
        binding.rvAddress.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.rvPhone.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The share button is looked up by id rather than through the binding.
        rFindViewById(R.id.btn_share_image).setOnClickListener(v -> requestShareImage());

    }

    private void loadPartnerDetail() {
        binding.setProgress(true);
        // A parent_id of "0" marks a top-level merchant; otherwise details come from the parent
        String recordId = "0".equals(partnerResult.parent_id) ? partnerResult.id : partnerResult.parent_id;

        Map<String, String> params = makeDefaultData("GET_MERCHANT_DETAIL");
        params.put("recordid", recordId);
        // Only success is handled here. A null response leaves the screen with the header data
        // alone.
        execute("GET_MERCHANT_DETAIL", recordId, Ulduzum.getApi().getPartnerDetailInfo(params), new NetworkCallback<PartnerDetailInfo>() {
            @Override
            public void success(PartnerDetailInfo response, boolean fromCache) {
                binding.setProgress(false);
                if (response != null && response.result != null) {
                    binding.setDetail(response.result);


                    // The partner's own address, when present, is added first so it heads the
                    // list, and the branches follow it.
                    List<PartnerAddress> places = new ArrayList<>();
                    if (!TextUtils.isEmpty(partnerResult.address))
                        places.add(new PartnerAddress("", partnerResult.city_id, partnerResult.name, partnerResult.coord_lat, partnerResult.coord_lng, partnerResult.address));

                    if (response.result.branches != null && !response.result.branches.isEmpty()) {
                        places.addAll(response.result.branches);
                    }

                    // With no places, rvAddress keeps no adapter and shows nothing.
                    if (!places.isEmpty()) {
                        binding.rvAddress.setAdapter(new AddressAdapter(places));
                    }

                    if (response.result.contact_phones != null && !response.result.contact_phones.isEmpty()) {
                        binding.rvPhone.setAdapter(new PhoneAdapter(response.result.contact_phones));
                    }

                    // An empty gallery hides the pager, but an adapter with zero pages is still
                    // set on it.
                    if (response.result.gallery.isEmpty()) {
                        binding.viewPage.setVisibility(View.GONE);
                    }
                    binding.viewPage.setAdapter(new GalleryAdapter(response.result.gallery));
                    makeSocial(response);
                } else {
                    if (response != null) {
                        // A response that arrives without a result is shown as a toast built from
                        // that response.
                        showToast(response);
                    }
                }
            }
        });

    }

    /**
     * Starts with every icon and the vLink row hidden, then shows each icon whose URL is
     * non-empty. vLink becomes visible if at least one link exists, so with no links the whole row
     * stays gone and each call depends only on this response.
     */
    private void makeSocial(PartnerDetailInfo response) {
        binding.ivWeb.setVisibility(View.GONE);
        binding.ivInsta.setVisibility(View.GONE);
        binding.ivFb.setVisibility(View.GONE);
        binding.ivTwitter.setVisibility(View.GONE);
        binding.vLink.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(response.result.website)) {
            binding.vLink.setVisibility(View.VISIBLE);
            binding.ivWeb.setVisibility(View.VISIBLE);
            binding.ivWeb.setOnClickListener(v -> {
                try {
                    // If no app can handle the URL, the exception is logged and the tap does
                    // nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.result.website)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            });
        }

        if (!TextUtils.isEmpty(response.result.instagram)) {
            binding.vLink.setVisibility(View.VISIBLE);
            binding.ivInsta.setVisibility(View.VISIBLE);
            binding.ivInsta.setOnClickListener(v -> {
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.result.instagram)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            });
        }


        if (!TextUtils.isEmpty(response.result.facebook)) {
            binding.vLink.setVisibility(View.VISIBLE);
            binding.ivFb.setVisibility(View.VISIBLE);
            binding.ivFb.setOnClickListener(v -> {
                // Try the Facebook app first, fall back to the plain link
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + response.result.facebook)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.result.facebook)));
                }

            });
        }

        if (!TextUtils.isEmpty(response.result.twitter)) {
            binding.vLink.setVisibility(View.VISIBLE);
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.result.twitter)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
        }


    }


    /**
     * Builds two texts: the first is handed to FetchImageJob, and the second is sent as the share
     * text. With isGift, the special-offer wording replaces the discount, so a discount of "10"
     * becomes "10% ENDİRİM!". This reads the detail bound by loadPartnerDetail, and a tap before it
     * is bound does nothing.
     */
    private void requestShareImage() {
        // isGift picks both the wording of the two texts and the stats type sent in
        // shareDownloadedImage.
        boolean isGift = partnerResult.isGift();

        PartnerDetailResult info = binding.getDetail();
        if (info == null) return;

        String shareImageText = isGift ? "İndi " + info.sharename + " Ulduzum istifadəçilərinə xüsusi təklif!" : "İndi " + info.sharename + " Ulduzum istifadəçilərinə " + partnerResult.discount + "% ENDİRİM!";

        String fullShareText = isGift ? "Ulduzumla " + info.sharename + " XÜSUSİ TƏKLİF!" + " http://loyalty.example/az/partners" : "Ulduzumla " + info.sharename + " " + partnerResult.discount + "% ENDİRİM!" + " http://loyalty.example/az/partners";

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        // The dialog stays up until the always callback, which runs on success and on failure and
        // dismisses it before anything else.
        progressDialog.show();

        jobMate.execute(new FetchImageJob(shareImageText)).always((ok, bitmap, error) -> {
            progressDialog.dismiss();
            if (ok) {
                shareDownloadedImage(bitmap, fullShareText, isGift);
            } else {
                // A ResponseModel with empty fields produces the generic error toast.
                showToast(new ResponseModel("", ""));
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        jobMate.stopListening();
    }

    private void shareDownloadedImage(Bitmap bitmap, String fullShareText, boolean isGift) {


        HashMap<String, String> params = new HashMap<>();
        // The stats request goes out with a null callback, so its result is never read. It is sent
        // before the file write, so the share is counted even when writing fails.
        params.put("subscriber_id", Pref.getVPNUserInfo().id);
        params.put("phone", Pref.getVPNUserInfo().phone);
        params.put("os", "Android");
        params.put("type", isGift ? "share_partner_special_offer" : "partner_dicount");
        execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), params), null);


        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        // The file name is fixed, so each share overwrites the previous image.
        File imageFile = new File(root + "/partner_share.jpg");
        // A failed write shows the generic error toast, and no share intent is sent.
        try {

            FileOutputStream out = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting and gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(new ResponseModel("", ""));
            return;
        }


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // getUriForFile turns the file into a content URI. It throws IllegalArgumentException
        // unless the authority matches a FileProvider whose configured paths cover this file.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Ulduzum.getInstance(), "com.bakcell.ulduzum.provider", imageFile));
        share.putExtra(Intent.EXTRA_TEXT, fullShareText);

        share.setType("image/*");
        startActivity(Intent.createChooser(share, getString(R.string.select)));

    }


    /**
     * Each page is a freshly inflated view, and that view is also the page key: isViewFromObject
     * compares it by identity and destroyItem removes it.
     */
    class GalleryAdapter extends PagerAdapter {

        private final List<PartnerGallery> items;
        private LayoutInflater inflater;

        GalleryAdapter(List<PartnerGallery> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PartnerGalleryBinding binding;
            // The inflater is created on the first page and reused for the rest.
            if (inflater == null)
                inflater = LayoutInflater.from(container.getContext());
            PartnerGallery item = items.get(position);
            // The page is inflated without a parent and then added by hand, because
            // instantiateItem must add the page to the container itself.
            binding = PartnerGalleryBinding.inflate(inflater, null, false);
            container.addView(binding.getRoot());
            loadImage(binding.ivImage, item.img_url);
            return binding.getRoot();
        }

        private void loadImage(ImageView imageView, String url) {

            // Only URLs beginning with "http" are loaded, which includes https. Any other URL, or
            // an empty one, leaves the page blank.
            if (!TextUtils.isEmpty(url) && url.startsWith("http"))
                Picasso.get()
                        .load(url)
                        .into(imageView);
        }
    }

    /**
     * Lists the partner's places. A tap on a place that has a location opens InsideMapFragment for
     * it.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {

        public final List<PartnerAddress> items;

        public AddressAdapter(List<PartnerAddress> items) {
            // Places with an empty address are dropped. For example, three places where the second
            // has an empty address leave two rows, in their original order.
            this.items = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                PartnerAddress place = items.get(i);
                if (!TextUtils.isEmpty(place.address)) {
                    this.items.add(place);
                }
            }
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PartnerAddressBinding binding = PartnerAddressBinding.inflate(inflater);
            return new AddressViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            holder.binding.setItem(items.get(position));
            // Only places with a location get the click handler that opens the map.
            if (items.get(position).getLocation() != null)
                holder.itemView.setOnClickListener(v -> {
                    // binding here is the fragment's PartnerInfoBinding, not the holder's, so
                    // getItem() gives the partner that is passed along with the tapped place.
                    InsideMapFragment insideMapFragment = InsideMapFragment.newInstance(binding.getItem(), items.get(position));
                    MainFragment.addContent(getActivity(), insideMapFragment);
                });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * Holds the address row binding so onBindViewHolder can set its item.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        public final PartnerAddressBinding binding;

        public AddressViewHolder(PartnerAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    class PhoneAdapter extends RecyclerView.Adapter<PhoneViewHolder> {

        public final List<String> items;

        /**
         * Each entry may hold several numbers separated by commas. For example, ["012 555, 050
         * 111", " "] becomes ["012 555", "050 111"] after splitting, trimming and dropping empty
         * parts.
         */
        public PhoneAdapter(List<String> items) {
            this.items = new ArrayList<>();
            try {
                for (String text : items) {
                    String[] phones = text.split(",");
                    for (String phone : phones) {
                        phone = phone.trim();
                        if (!TextUtils.isEmpty(phone)) {
                            this.items.add(phone);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PartnerPhoneBinding binding = PartnerPhoneBinding.inflate(inflater);
            return new PhoneViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(PhoneViewHolder holder, int position) {
            holder.binding.setItem(items.get(position));
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + items.get(position)))));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * Holds the phone row binding so onBindViewHolder can set its text.
     */
    class PhoneViewHolder extends RecyclerView.ViewHolder {

        public final PartnerPhoneBinding binding;

        public PhoneViewHolder(PartnerPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
