/*
 * Lets the user send feedback about one partner: a subject, a message, a type chosen in a spinner,
 * and an optional gallery image. onActivityCreated restores the partner and calls reload, which
 * installs a fresh VMPartnerFeedback and wires the spinner, the attach row and the send button.
 * The spinner and onActivityResult write into that view model, and send reads it back. send checks
 * the fields and posts a multipart request. On status "201" it records a stats event, shows a
 * success dialog and calls reload to clear the form.
 */
package az.bakcell.ulduzum.m_partners.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.Util;
import az.bakcell.ulduzum.common.ErrorMessage;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.PartnerFeedbackBinding;
import az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback;
import az.bakcell.ulduzum.models.ResponseModel;
import az.bakcell.ulduzum.models.partner.PartnerFeedbackInfo;
import az.bakcell.ulduzum.models.partner.PartnerResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uz.mold.dialog.Dialog;

@SuppressWarnings("unchecked")
public class PartnerFeedbackFragment extends MoldFragment {
    /**
     * Request code given to startActivityForResult and matched again in onActivityResult.
     */
    private static final int OPEN_GALLERY = 1;
    PartnerResult partnerResult;
    private PartnerFeedbackBinding binding;

    /**
     * partnerResult is held in a field and in the arguments Bundle. A fragment the system
     * recreates through the no-arg constructor reads it back in onActivityCreated.
     */
    public static PartnerFeedbackFragment newInstance(PartnerResult partnerResult) {
        PartnerFeedbackFragment partnerFeedbackFragment = new PartnerFeedbackFragment();
        partnerFeedbackFragment.partnerResult = partnerResult;
        Bundle args = new Bundle();
        args.putString("partnerResult", new Gson().toJson(partnerResult));
        partnerFeedbackFragment.setArguments(args);
        return partnerFeedbackFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PartnerFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. Locale.US keeps
     * the minute-precision timestamp in Latin digits whatever the device language is.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before reload, because send reads partnerResult.name for both the request
        // and its partner field.
        if (partnerResult == null)
            partnerResult = new Gson().fromJson(requireArguments().getString("partnerResult"), PartnerResult.class);
        binding.setOnBackClick(view ->
                getActivity().onBackPressed()
        );
        reload();
    }

    /**
     * data and code are parallel arrays: position i shows data[i] and sends code[i]. For example,
     * the complaint label at index 1 sends "negative". Reordering one array without the other
     * sends the wrong type.
     */
    private void setupSpinner() {
        String[] data = {
                getString(R.string.feedback_propsal),
                getString(R.string.feedback_complaint),
                getString(R.string.feedback_questation),
                getString(R.string.feedback_positive)};
        String[] code = {
                "proposal",
                "negative",
                "question",
                "positive"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.z_spinner_item, data);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setPrompt(getString(R.string.select));
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both the visible label and the server code are kept in the view model; only
                // feedbackCode reaches the request.
                binding.getViewModel().feedbackType.set(data[position]);
                binding.getViewModel().feedbackCode.set(code[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void reload() {
        // A new view model drops any typed subject and message and any attached image bytes.
        // fileName goes back to the attach prompt. The same call clears the form after a
        // successful send.
        binding.setViewModel(new VMPartnerFeedback());
        binding.getViewModel().fileName.set(getString(R.string.feedback_attach_screenshot));
        setupSpinner();
        attachScreen();
        // Listeners are set again on every reload and replace the earlier ones, so repeated
        // reloads never stack handlers.
        rFindViewById(R.id.tv_send).setOnClickListener(v -> {
            send();
        });
        // Error labels start hidden and appear only after a send attempt with empty fields.
        binding.tvTitleError.setVisibility(View.GONE);
        binding.tvMessageError.setVisibility(View.GONE);
    }

    /**
     * Both fields are checked before returning, so one tap shows every missing-field error at once
     * rather than one at a time.
     */
    private void send() {
        VMPartnerFeedback vmPartnerFeedback = binding.getViewModel();
        boolean error = false;
        if (TextUtils.isEmpty(vmPartnerFeedback.subject.get())) {
            error = true;
            binding.tvTitleError.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleError.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(vmPartnerFeedback.message.get())) {
            error = true;
            binding.tvMessageError.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageError.setVisibility(View.GONE);
        }
        if (error) {
            return;
        }

        SubscriberResult subscriberResult = Pref.getVPNUserInfo();

        HashMap map = new HashMap();
        map.put("subscriber_id", subscriberResult.id);
        map.put("subject", vmPartnerFeedback.subject.get());
        map.put("content", vmPartnerFeedback.message.get());
        map.put("partner", partnerResult.name);
        map.put("date", FORMAT_AS_DATE.get().format(new Date()));
        map.put("type", vmPartnerFeedback.feedbackCode.get());
        // The dialog cannot be cancelled, which blocks repeat taps on send until success or fail
        // dismisses it.
        final ProgressDialog dialogWaiting = new ProgressDialog(getActivity());
        dialogWaiting.setMessage(getString(R.string.please_wait));
        dialogWaiting.setCancelable(false);
        dialogWaiting.setIndeterminate(true);
        dialogWaiting.show();

        // Each field is sent as its own text part. The date is formatted again here, at the moment
        // of sending.
        RequestBody subscriberId = RequestBody.create(MediaType.parse("multipart/form-data"), subscriberResult.id);
        RequestBody subject = RequestBody.create(MediaType.parse("multipart/form-data"), vmPartnerFeedback.subject.get());
        RequestBody content = RequestBody.create(MediaType.parse("multipart/form-data"), vmPartnerFeedback.message.get());
        RequestBody partner = RequestBody.create(MediaType.parse("multipart/form-data"), partnerResult.name);
        RequestBody date = RequestBody.create(MediaType.parse("multipart/form-data"), FORMAT_AS_DATE.get().format(new Date()));
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), vmPartnerFeedback.feedbackCode.get());
        MultipartBody.Part fileBody = null;
        // A file part is added only for a non-empty attachment, always under the fixed name
        // img.jpeg whatever the picked file was called. Otherwise fileBody stays null when passed
        // to the API call.
        if (vmPartnerFeedback.fileBytes.length > 0) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            vmPartnerFeedback.fileBytes
                    );
            fileBody = MultipartBody.Part.createFormData("file", "img.jpeg", requestFile);
        }
        // The parts are passed in the order the API method declares, with partner before content.
        execute(Ulduzum.getVPNApi().feedbackCreateMultipart(Pref.getLangCode(), subscriberId, subject, partner, content, date, type, fileBody), new NetworkCallback<PartnerFeedbackInfo>() {
            @Override
            public void success(PartnerFeedbackInfo data, boolean isCached) {
                dialogWaiting.dismiss();

                // A null response while attached shows a generic error toast built from an empty
                // ResponseModel. When detached, the next check returns without any message.
                if (isAdded() && data == null) {
                    Toast.makeText(getActivity(), ErrorMessage.getMessage(new ResponseModel("", "")), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (data == null) return;

                // Only status "201" counts as success. Any other status shows the server's own
                // message.
                if (!data.status.equals("201")) {
                    Toast.makeText(getActivity(), data.message, Toast.LENGTH_SHORT).show();
                } else {
                    // On success a separate stats event of type "feedback" is sent with the
                    // subscriber's id and phone. Its callback is null, so its result is not
                    // handled.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("subscriber_id", Pref.getVPNUserInfo().id);
                    map.put("phone", Pref.getVPNUserInfo().phone);
                    map.put("os", "Android");
                    map.put("type", "feedback");
                    execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), map), null);
                    // The dialog and reload need an attached fragment, because getActivity and the
                    // view are used. reload clears the form behind the dialog, and OK then leaves
                    // the screen.
                    if (isAdded()) {
                        Dialog.alert()
                                .title(R.string.cashier_congratulation)
                                .message(R.string.feedback_success_send_server)
                                .positive(R.string.btn_ok, () -> {
                                    getActivity().onBackPressed();
                                })
                                .show(getActivity());
                        reload();
                    }
                }

            }

            @Override
            public void fail(Throwable error) {
                // The waiting dialog is closed after the base failure handling, so the screen
                // becomes usable again.
                super.fail(error);
                dialogWaiting.dismiss();
            }
        });
    }

    private void attachScreen() {
        rFindViewById(R.id.ll_attach_screen).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, ""), OPEN_GALLERY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OPEN_GALLERY) {
                // The picked content URI is used both to find a display name and to read the image
                // bytes.
                Uri uri = data.getData();
                String imgName;
                ContentResolver contentResolver = getActivity().getContentResolver();
                // Without a MIME type, the name comes from a file path. With one, it comes from the
                // provider's DISPLAY_NAME column.
                String mimeType = contentResolver.getType(uri);
                if (TextUtils.isEmpty(mimeType)) {
                    String path = Util.getPath(getActivity(), uri);
                    if (TextUtils.isEmpty(path)) {
                        // When no file path can be resolved, the last segment of the URI's own
                        // path is used as the name.
                        File file = new File(uri.getPath());
                        imgName = file.getName();
                    } else {
                        File file = new File(path);
                        imgName = file.getName();
                    }
                } else {
                    // The provider's first row holds the display name of the picked item.
                    Cursor c = contentResolver.query(uri, null, null, null, null);
                    int nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    c.moveToFirst();
                    imgName = c.getString(nameIndex);
                    c.close();
                }

                try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                    // Unreadable file: keep the previous attachment name
                    if (in == null) {
                        return;
                    }
                    // The whole stream is read, since available() may report only part of it.
                    ByteArrayOutputStream ous = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        ous.write(buffer, 0, read);
                    }
                    // Empty file: keep the previous attachment name
                    if (ous.size() == 0) {
                        return;
                    }
                    // Bytes are replaced only after a complete, non-empty read, so the stored
                    // image and the displayed name change together.
                    binding.getViewModel().fileBytes = ous.toByteArray();
                } catch (Exception exc) {
                    // A failed read keeps the previous attachment and its name.
                    exc.printStackTrace();
                    return;
                }
                // The name is set last, so any early return leaves the previous name paired with
                // the previous bytes.
                binding.getViewModel().fileName.set(imgName);
            }
        }
    }
}
