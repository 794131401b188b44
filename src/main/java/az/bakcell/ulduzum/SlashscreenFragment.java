/*
 * Splash screen that shows its layout, waits one second after each start, then routes the user. An
 * authenticated user goes to PopupFragment when no notification result was passed, or to
 * MainFragment with that result; anyone else gets the local login fragment. The fragment itself is
 * the Runnable posted on a main-thread handler.
 */
package az.bakcell.ulduzum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.mold.MoldFragment;

public class SlashscreenFragment extends MoldFragment implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by newInstance and not kept in the arguments bundle, so an instance the framework
     * recreates starts with null here and takes the PopupFragment branch.
     */
    NotifyLocationResult result;

    public static SlashscreenFragment newInstance(NotifyLocationResult result) {
        SlashscreenFragment f = new SlashscreenFragment();
        f.result = result;
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_screen, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        if (Pref.isAuth()) {
            if (result == null)
                PopupFragment.open(getActivity());
            else
                MainFragment.open(getActivity(), result);
        } else {
            MainActivity.replaceContent(getActivity(), new IntroLoginLocalFragment());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending run means leaving within the second cancels navigation, and the
        // next onStart posts a fresh full second.
        handler.removeCallbacks(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(this);
    }
}
