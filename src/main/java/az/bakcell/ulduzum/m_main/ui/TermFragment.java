/*
 * Shows the terms screen. On creation it wires the drawer and home buttons, then fetches the terms
 * text in the current language behind a modal progress dialog and fills the toolbar title and
 * message view with the result.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.models.oth.TermData;
import az.bakcell.ulduzum.models.oth.TermInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

public class TermFragment extends MoldFragment {

    public static TermFragment newInstance() {

        return new TermFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.term, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> MainFragment.openDrawer(getActivity()));

        // The home button clears the main content stack and returns to the session tabs.
        rFindViewById(R.id.iv_home).setOnClickListener(v ->
        {
            MainFragment.openSession(getActivity());
        });

        loadTerm();
    }

    private void showTerm(TermData data) {
        Toolbar toolbar = rFindViewById(R.id.toolbar);
        toolbar.setTitle(data.title);

        TextView tvMessage = rFindViewById(R.id.tv_message);
        // The content is HTML and is rendered as styled text.
        tvMessage.setText(Html.fromHtml(data.content));
    }

    private void loadTerm() {
        // The dialog cannot be cancelled, so it stays up until one of the callbacks below
        // dismisses it.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();

        execute(Ulduzum.getVPNApi().term(Pref.getLangCode(), ""), new NetworkCallback<TermInfo>() {
            @Override
            public void success(TermInfo result, boolean isCache) {
                dialog.dismiss();

                // Cached and fresh results are handled alike. Only a status of "200" fills the
                // screen, and any other status or a null result leaves it blank once the dialog
                // closes.
                if (result != null && result.status.equals("200")) {
                    showTerm(result.data);
                }
            }

            @Override
            public void fail(Throwable t) {
                super.fail(t);

                dialog.dismiss();
            }
        });
    }
}
