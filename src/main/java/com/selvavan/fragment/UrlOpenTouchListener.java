/*
 * Touch listener that builds a view intent for one fixed web address when a finger lifts and
 * passes it to launcher.owner.o0.
 */
package com.selvavan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public class UrlOpenTouchListener implements View.OnTouchListener {
    public final FragmentMember.Launcher launcher;

    public UrlOpenTouchListener(FragmentMember.Launcher launcher) {
        this.launcher = launcher;
    }
    @Override public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intentUrlOpen = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://portal.example/in/daftar-akun-palsu/"));
            launcher.owner.o0(intentUrlOpen);
        }
        // Returns true for every event, so down and move events are consumed too.
        return true;
    }
}
