/*
 * Runs the app once from SplashScreen against a freshly started BackendServer and prints each
 * screen's view tree. The splash is printed after its wait, then whichever activity it opened,
 * built from the very intent the splash sent. The selvavan.server property carries the server's
 * URL to the app, and both permissions are granted first so the splash does not stop at a
 * permission request.
 */
package com.selvavan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.selvavan.activity.SplashScreen;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android's launcher does: the back-end stand-in, then the manifest's LAUNCHER
 * activity under Robolectric, pointed at the stand-in; prints the screen and the activity it opens.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one chosen.
        BackendServer server = BackendServer.start(0);
        System.setProperty("selvavan.server", server.url());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.CAMERA", "android.permission.READ_CONTACTS");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Three seconds is enough to pass the splash's delay before it hands over.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("== Screen: " + splash.getClass().getName());
        print(splash.getWindow().getDecorView(), "  ");
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== Opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next != null) {
            // The class is loaded by the name in the intent, so whichever screen the splash chose
            // is built with the intent's extras.
            Activity opened = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("== Screen: " + opened.getClass().getName());
            print(opened.getWindow().getDecorView(), "  ");
        }
        server.stop();
    }

    /** Prints the visible views of a screen, with the texts they show. */
    static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
