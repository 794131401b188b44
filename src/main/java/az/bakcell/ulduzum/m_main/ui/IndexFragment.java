/*
 * Builds the side menu. Each menu entry swaps the main content area for another screen, and
 * log-out clears stored state and puts the local login screen in place at the activity level. The
 * cashier entry starts hidden, and a user-info request shows it only for users whose flag allows
 * it. The notification badge is driven by a listener registered in onStart and removed in onStop,
 * so it updates only while the menu is started.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_cashier_main.ui.CashierMainFragment;
import az.bakcell.ulduzum.m_discount.ui.DiscountFragment;
import az.bakcell.ulduzum.m_feedback.FeedbackFragment;
import az.bakcell.ulduzum.m_game.ui.GameFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_invite.ui.InviteFragment;
import az.bakcell.ulduzum.m_notification.ui.NotificationFragment;
import az.bakcell.ulduzum.m_setting.ui.SettingFragment;
import az.bakcell.ulduzum.models.user_info.UserInfo;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

public class IndexFragment extends MoldFragment {

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.index, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The close icon only closes the drawers and leaves the content unchanged.
        rFindViewById(R.id.iv_close).setOnClickListener(v -> MainFragment.closeDrawers(getActivity()));
        rFindViewById(R.id.tv_games).setOnClickListener(v -> replaceContent(GameFragment.newInstance()));
        rFindViewById(R.id.tv_notification).setOnClickListener(v -> replaceContent(NotificationFragment.newInstance()));
        rFindViewById(R.id.tv_group_discount).setOnClickListener(v -> replaceContent(DiscountFragment.newInstance()));
        rFindViewById(R.id.tv_caisher).setOnClickListener(v -> replaceContent(CashierMainFragment.newInstance()));
        rFindViewById(R.id.tv_feedback).setOnClickListener(v -> replaceContent(FeedbackFragment.newInstance()));
        rFindViewById(R.id.tv_invite_friend).setOnClickListener(v -> replaceContent(InviteFragment.newInstance()));
        rFindViewById(R.id.tv_setting).setOnClickListener(v -> replaceContent(SettingFragment.newInstance()));
        // Log-out clears stored preferences and then replaces content through MainActivity instead
        // of MainFragment, which swaps out the whole main screen.
        rFindViewById(R.id.cv_log_out).setOnClickListener(v -> {
            Pref.logout();
            MainActivity.replaceContent(getActivity(), IntroLoginLocalFragment.newInstance());
        });

        // Hidden before the request. Only a cashier_flag equal to the exact string "true" shows
        // the entry, so a missing result, any other value or a failed request keeps it hidden.
        rFindViewById(R.id.tv_caisher).setVisibility(View.GONE);
        execute(Ulduzum.getApi().getUserInfo(makeDefaultData("USER_INFO")),
                new NetworkCallback<UserInfo>() {
                    @Override
                    public void success(UserInfo info, boolean fromCache) {
                        // An exception thrown while reading the result is printed and otherwise
                        // ignored, so the menu stays usable.
                        try {
                            if (info != null && info.result != null) {
                                if ("true".equals(info.result.cashier_flag)) {
                                    rFindViewById(R.id.tv_caisher).setVisibility(View.VISIBLE);
                                }
                            } else if (info != null) {
                                showToast(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        rFindViewById(R.id.tv_faq).setOnClickListener(v -> replaceContent(FAQFragment.newInstance()));
        rFindViewById(R.id.tv_term_privacy).setOnClickListener(v -> replaceContent(TermFragment.newInstance()));

        rFindViewById(R.id.tv_other_apps).setOnClickListener(v -> {
            // Hands a fixed web address to whichever app handles ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes before the invoke call, so the badge can be updated as soon as the
        // menu starts.
        Ulduzum.addHasNotificationReload(reloadHasNotify);
        Ulduzum.invokeHasNotify();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the listener here matches the registration in onStart, so the badge receives no
        // updates while the fragment is stopped.
        Ulduzum.removeHasNotificationReload(reloadHasNotify);
    }

    /**
     * Sets the badge from the shared MainActivity.hasNotification flag. It returns early when the
     * fragment is detached, its view is gone or the badge view is missing, and it prints and
     * ignores any exception.
     */
    private Ulduzum.ReloadContent reloadHasNotify = () -> {
        try {
            if (!isAdded()) return;
            View rootView = getView();
            if (rootView == null) return;
            View cvHasNotify = rootView.findViewById(R.id.cv_has_notify);
            if (cvHasNotify == null) return;
            cvHasNotify.setVisibility(MainActivity.hasNotification ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Routes every menu entry through MainFragment with the host activity.
     */
    private void replaceContent(Fragment fragment) {
        MainFragment.replaceContent(getActivity(), fragment);
    }

}
