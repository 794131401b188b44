/*
 * Shows a feedback form with a type spinner, subject and message fields, and an optional image,
 * then uploads them as one multipart request. reload puts a fresh VMFeedback on the binding and
 * wires the spinner, the attach row and the send button. onActivityCreated calls reload once, and
 * any non-null server answer calls it again, which clears the form. Picking an image leads to
 * onActivityResult, which fills the view model's file bytes and name for send to read. send checks
 * the subject and message first and returns before any network call if either is empty.
 */
package az.bakcell.ulduzum.m_feedback;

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

import androidx.appcompat.widget.Toolbar;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.Util;
import az.bakcell.ulduzum.common.ErrorMessage;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.databinding.FeedbackBinding;
import az.bakcell.ulduzum.m_feedback.view_model.VMFeedback;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.ResponseModel;
import az.bakcell.ulduzum.models.partner.PartnerFeedbackInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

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
import uz.mold.dialog.DialogUtil;

public class FeedbackFragment extends MoldFragment {

    private static final int OPEN_GALLERY = 1;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own through ThreadLocal.
     * Locale.US keeps the digits ASCII, and the pattern gives minute precision with no seconds or
     * time zone.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        }
    };

    /**
     * Set in onCreateView. Every other method reaches the views and the view model through it, so
     * none of them may run before the view exists.
     */
    private FeedbackBinding binding;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Toolbar) rFindViewById(R.id.toolbar))
                .setNavigationOnClickListener(v -> MainFragment.openDrawer(getActivity()));
        rFindViewById(R.id.iv_home).setOnClickListener(v -> MainFragment.openSession(getActivity()));
        reload();
    }

    private void reload() {
        // A new VMFeedback drops any earlier subject, message, type and file. The file label is
        // then reset to the attach prompt text.
        binding.setViewModel(new VMFeedback());
        binding.getViewModel().fileName.set(getString(R.string.feedback_attach_screenshot));
        setupSpinner();
        attachScreen();
        binding.tvSend.setOnClickListener(v -> send());
        binding.tvTitleError.setVisibility(View.GONE);
        binding.tvMessageError.setVisibility(View.GONE);
    }

    private void setupSpinner() {
        final String[] data = {
                getString(R.string.feedback_propsal),
                getString(R.string.feedback_complaint),
                getString(R.string.feedback_questation),
                getString(R.string.feedback_positive)
        };
        // Runs parallel to data: the same index gives the label shown and the code sent as type,
        // so both arrays must keep the same length and order. For example, the complaint label at
        // index 1 sends negative.
        final String[] code = {
                "proposal",
                "negative",
                "question",
                "positive"
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.z_spinner_item, data);
        adapter.setDropDownViewResource(R.layout.z_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setPrompt(getString(R.string.select));
        // The spinner starts on the first entry, the proposal label.
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener writes into binding.getViewModel() at each selection, so it always
                // updates the model most recently set by reload.
                binding.getViewModel().feedbackType.set(data[position]);
                binding.getViewModel().feedbackCode.set(code[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void send() {
        // Both fields are checked before returning, so every empty field shows its own error label
        // on the same tap.
        boolean error = false;
        VMFeedback viewModel = binding.getViewModel();
        if (TextUtils.isEmpty(viewModel.subject.get())) {
            binding.tvTitleError.setVisibility(View.VISIBLE);
            error = true;
        } else {
            binding.tvTitleError.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(viewModel.message.get())) {
            binding.tvMessageError.setVisibility(View.VISIBLE);
            error = true;
        } else {
            binding.tvMessageError.setVisibility(View.GONE);
        }

        if (error) return;

        SubscriberResult subscriber = Pref.getVPNUserInfo();

        HashMap<String, String> map = new HashMap<>();
        map.put("subscriber_id", subscriber.id);
        map.put("subject", viewModel.subject.get());
        map.put("content", viewModel.message.get());
        map.put("partner", "");
        map.put("date", FORMAT_AS_DATE.get().format(new Date()));
        map.put("type", viewModel.feedbackCode.get());

        // The user cannot cancel the progress dialog, so it closes only when success or fail below
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        // Each text value is sent as its own form part with the multipart/form-data type. The date
        // is formatted again here rather than taken from the map above.
        RequestBody subscriberId = RequestBody.create(MediaType.parse("multipart/form-data"), subscriber.id);
        RequestBody subject = RequestBody.create(MediaType.parse("multipart/form-data"), viewModel.subject.get());
        RequestBody content = RequestBody.create(MediaType.parse("multipart/form-data"), viewModel.message.get());
        RequestBody partner = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        RequestBody date = RequestBody.create(MediaType.parse("multipart/form-data"), FORMAT_AS_DATE.get().format(new Date()));
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), viewModel.feedbackCode.get());

        MultipartBody.Part part;
        // The file part is built only when bytes were read from a picked image; otherwise null is
        // passed in its place.
        if (viewModel.fileBytes.length > 0) {
            part = MultipartBody.Part.createFormData("file", viewModel.fileName.get(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), viewModel.fileBytes));
        } else {
            part = null;
        }

        execute(Ulduzum.getVPNApi().feedbackCreateMultipart(Pref.getLangCode(),
                subscriberId, subject, partner, content, date, type, part), new NetworkCallback<PartnerFeedbackInfo>() {
            @Override
            public void success(PartnerFeedbackInfo result, boolean fromCache) {
                progressDialog.dismiss();
                // When the fragment is attached and the result is null, a generic message built
                // from an empty ResponseModel is shown. The callback then ends, skipping the stats
                // call and the reload.
                if (isAdded() && result == null) {
                    Toast.makeText(getActivity(), ErrorMessage.getMessage(new ResponseModel("", "")),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Status "201" counts as success and brings up the congratulation alert. Any other
                // status shows the server's message as a toast.
                if (result != null && !result.status.equals("201")) {
                    Toast.makeText(getActivity(), result.message, Toast.LENGTH_SHORT).show();
                } else if (result != null && result.status.equals("201")) {
                    Dialog.alert()
                            .title(R.string.cashier_congratulation)
                            .message(R.string.feedback_success_send_server)
                            .positive(R.string.btn_ok, DialogUtil.NOOP)
                            .show(getActivity());
                }

                // This point is reached for any non-null result, successful or not. A stats event
                // of type feedback is sent with no callback, and the form is rebuilt, which clears
                // the typed text and the attachment.
                HashMap<String, String> statsBody = new HashMap<>();
                statsBody.put("subscriber_id", Pref.getVPNUserInfo().id);
                statsBody.put("phone", Pref.getVPNUserInfo().phone);
                statsBody.put("os", "Android");
                statsBody.put("type", "feedback");
                execute(Ulduzum.getVPNApi().stats(Pref.getLangCode(), statsBody), null);
                reload();
            }

            @Override
            public void fail(Throwable t) {
                // After the base handling, only the progress dialog is closed. The form keeps its
                // contents so the user can send again.
                super.fail(t);
                progressDialog.dismiss();
            }
        });
    }

    private void attachScreen() {
        rFindViewById(R.id.ll_attach_screen).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The request code lets onActivityResult recognise this pick. The chooser is given an
            // empty title.
            startActivityForResult(Intent.createChooser(intent, ""), OPEN_GALLERY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a successful result for this request code is handled. A cancelled pick leaves the
        // previous attachment and label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OPEN_GALLERY) {
                File file;
                Uri uri = data.getData();
                String filename;

                ContentResolver resolver = getActivity().getContentResolver();
                // When the resolver knows a MIME type, the display name is read from the
                // OpenableColumns query. Without one, the name comes from a file path:
                // Util.getPath is tried first, and the URI's own path is used as a fallback.
                String mimetype = resolver.getType(uri);
                if (TextUtils.isEmpty(mimetype)) {
                    String path = Util.getPath(getActivity(), uri);
                    if (TextUtils.isEmpty(path)) {
                        file = new File(uri.getPath());
                        filename = file.getName();
                    } else {
                        file = new File(path);
                        filename = file.getName();
                    }
                } else {
                    Cursor returnCursor = resolver.query(uri, null, null, null, null);
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    filename = returnCursor.getString(nameIndex);
                    returnCursor.close();
                }

                try (InputStream inputStream = getActivity().getContentResolver().openInputStream(uri)) {
                    // The loop reads until -1, as available() may report 0 for a provider's
                    // stream. If nothing is read, or the read fails, the method returns without
                    // changing the bytes or the name.
                    if (inputStream != null) {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        if (outputStream.size() == 0) return;

                        // The bytes are replaced only after a non-empty read has completed, so a
                        // failed or empty read keeps the earlier attachment.
                        binding.getViewModel().fileBytes = outputStream.toByteArray();
                        inputStream.close();
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The label changes only after the bytes were stored, so the name and content
                // shown stay together; send uses this name as the upload's filename.
                binding.getViewModel().fileName.set(filename);
            }
        }
    }
}
