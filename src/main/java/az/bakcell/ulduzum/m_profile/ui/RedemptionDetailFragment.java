/*
 * Shows one redemption taken from a ShopingRecord. The screen binds the record's result to the
 * layout, loads the merchant logo with Glide, and offers five tappable stars and a share button. A
 * star tap redraws the stars and restarts a one-second timer. When the timer fires, run() counts
 * the stars tagged true and asks for confirmation before sending the rating and a stats event.
 * Sharing builds a message, renders it to an image in a background job, writes it as a JPEG in the
 * public Pictures directory and offers it through a chooser.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.http.FetchImageJob;
import az.bakcell.ulduzum.databinding.SrRedemptionDetailBinding;
import az.bakcell.ulduzum.m_profile.repository.ShopingRecord;
import az.bakcell.ulduzum.models.ResponseModel;
import az.bakcell.ulduzum.models.redemption.RedemptionRateInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;
import uz.mold.job.JobMate;

/**
 * The fragment is itself the delayed task, so handler.removeCallbacks(this) can cancel a rating
 * prompt that is still pending.
 */
public class RedemptionDetailFragment extends MoldFragment implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JobMate jobMate = new JobMate();
    private SrRedemptionDetailBinding binding;
    private ShopingRecord shopingRecord;

    private ProgressDialog pd;

    /**
     * The record is kept in a field rather than in arguments. It must be set through this factory
     * before onActivityCreated, which reads it.
     */
    public static RedemptionDetailFragment newInstance(ShopingRecord result) {
        RedemptionDetailFragment fragment = new RedemptionDetailFragment();
        fragment.shopingRecord = result;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SrRedemptionDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout item is the raw result held by the record; requestRate later reads trans_id
        // back from it.
        binding.setItem(shopingRecord.result);

        makeRateStar(shopingRecord.getRating());

        Glide.with(this)
                .load(shopingRecord.result.merchant_logo)
                .into(binding.ivImage);

        binding.setOnBackClick(v -> getActivity().onBackPressed());
        binding.tvShareRedem.setOnClickListener(v -> requestShareImage());
    }

    /**
     * Lights the first rate stars and dims the rest, and stores each star's state in its tag for
     * run() to count. For example, rate 3 tags stars 1 to 3 true with the enabled icon and stars 4
     * and 5 false with the disabled icon. rate must be 0 to 5; a larger value would index past the
     * array.
     */
    private void makeRateStar(int rate) {
        ImageView[] stars = new ImageView[]{
                binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4,
                binding.ivStar5};

        for (int i = 0; i < stars.length; i++) {
            final int finalI = i;
            stars[i].setOnClickListener(v -> {
                makeRateStar(finalI + 1);

                // Each tap cancels the pending prompt and schedules a new one. Tapping star 2 and
                // then star 4 within a second gives a single prompt with rating 4, one second
                // after the last tap.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
            });
        }

        for (ImageView iv : stars) {
            iv.setImageResource(R.drawable.ic_star_disable);
            iv.setTag(false);
        }

        for (int i = 0; i < rate; i++) {
            stars[i].setTag(true);
            stars[i].setImageResource(R.drawable.ic_star_enable);
        }
    }

    @Override
    public void run() {
        // The timer can fire after the fragment is detached; then no prompt is shown.
        if (!isAdded()) {
            return;
        }

        ImageView[] stars = new ImageView[]{
                binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4,
                binding.ivStar5};
        int rating = 0;
        for (ImageView iv : stars) {
            // The instanceof check skips a star that has no tag yet. The rating is the count of
            // true tags, not the position of the last tap.
            if (iv.getTag() instanceof Boolean && ((boolean) iv.getTag())) {
                rating++;
            }
        }

        final int f_rating = rating;
        Dialog.alert()
                .title(getString(R.string.main_get_code_title))
                .message(getString(R.string.cashier_redem_rate2))
                .negative(R.string.btn_no, DialogUtil.NOOP)
                .positive(R.string.btn_yes, () -> {
                    requestRate(f_rating);
                })
                .show(getActivity());
    }

    /**
     * Sends the bound item's trans_id and the rating while a local progress dialog is shown. On
     * success the dialog closes and a star_rate stats event is sent with no callback. On failure
     * the base handling runs and then the dialog closes.
     */
    private void requestRate(int rating) {
        Map<String, String> map = makeDefaultData("USER_RATE_REDEMPTION");
        map.put("transid", binding.getItem().trans_id);
        map.put("rating", String.valueOf(rating));

        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        execute(Ulduzum.getApi().saveRateRedemption(map), new NetworkCallback<RedemptionRateInfo>() {
            @Override
            public void success(RedemptionRateInfo response, boolean fromCache) {
                pd.dismiss();
                // getVPNUserInfo can return null (ProfileFragment checks for it), so the stats
                // call is wrapped. Any exception here is only printed and does not reach the
                // callback's caller.
                try {
                    HashMap<String, String> statsBody = new HashMap<>();
                    statsBody.put("subscriber_id", Pref.getVPNUserInfo().id);
                    statsBody.put("phone", Pref.getVPNUserInfo().phone);
                    statsBody.put("os", "Android");
                    statsBody.put("type", "star_rate");
                    execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), statsBody), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);
                pd.dismiss();
            }
        });
    }


    private void requestShareImage() {
        // hasDisc chooses both the share text (discount percent and saved amount, or a plain
        // merchant mention) and the stats type sent later.
        boolean hasDisc = shopingRecord.result.hasDiscount();

        String message;
        if (hasDisc) {
            message = "Mən " + shopingRecord.result.merchant_sharename + " " + shopingRecord.result.discount_percent
                    + "% endirim alaraq " + shopingRecord.result.getSavedAmountInAzn() + " qənaət etdim!";
        } else {
            message = "Mən Ulduzumla " + shopingRecord.result.merchant_sharename + " faydalandım!";
        }

        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.show();

        // always runs on success or failure, so the progress dialog closes in both cases. A
        // failure shows the generic toast built from an empty ResponseModel.
        jobMate.execute(new FetchImageJob(message)).always((success, image, tr) -> {
            pd.dismiss();
            if (success) {
                shereDownloadImage(image, hasDisc);
            } else {
                showToast(new ResponseModel("", ""));
            }
        });
    }


    /**
     * Sends the share stats event before the file is written, so the event goes out even when
     * writing fails. The fixed file name means each share overwrites the previous image.
     */
    private void shereDownloadImage(Bitmap image, boolean isDiscount) {

        HashMap<String, String> statsBody = new HashMap<>();
        statsBody.put("subscriber_id", Pref.getVPNUserInfo().id);
        statsBody.put("phone", Pref.getVPNUserInfo().phone);
        statsBody.put("os", "Android");
        statsBody.put("type", isDiscount ? "share_redemption_discount" : "share_redemption_special_offer");
        execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), statsBody), null);

        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        String filePath = root + "/redem_share.jpg";
        File imagefile = new File(filePath);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagefile);
            // JPEG quality 100 is the highest compression quality Bitmap accepts.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing is shared without the written image; the generic error toast shows.
            showToast(new ResponseModel("", ""));
            return;
        }

        // The authority string must match the authority declared for the FileProvider; otherwise
        // getUriForFile throws.
        Uri screenshotUri = FileProvider.getUriForFile(Ulduzum.getInstance(),
                "com.bakcell.ulduzum.provider", imagefile);

        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK is set on the inner intent, and the chooser is started from this fragment.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.redem_det_message));
        sendIntent.setType("image/*");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.select)));
    }


    @Override
    public void onStop() {
        super.onStop();
        // Only the share dialog is kept in the field; the dialog in requestRate is local and is
        // not closed here.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }

        jobMate.stopListening();
    }
}
