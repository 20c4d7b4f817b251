/*
 * Maps a category string to one of two message screens and starts it over the given activity with
 * the message attached. handleUri pulls the same two values out of a URL's query, so finished web
 * pages reuse that mapping.
 */
package notification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selvavan.activity.MessageAccountBlocked;
import com.selvavan.activity.MessageApplicationUpdate;

/**
 * The app's router from a category and its message (from the server, the update check or a
 * finished web page) to the screen that shows it.
 */
public class NotificationBuilder {
    public final Activity activity;

    // mode: every caller passes 2, opening the screen over the caller.
    public NotificationBuilder(Activity activity, int mode) {
        this.activity = activity;
    }

    /**
     * Opens the screen of a known category with extra "message" and returns false; an unknown
     * category opens nothing and returns true, so the caller shows the message itself.
     */
    public boolean handleCategory(String category, String message) {
        Class<?> screen;
        // Matching is exact and case-sensitive; a null category throws NullPointerException, as a
        // switch on a String does.
        switch (category) {
            case "APPLICATION_UPDATE":
                screen = MessageApplicationUpdate.class;
                break;
            case "ACCOUNT_BLOCKED":
                screen = MessageAccountBlocked.class;
                break;
            default:
                // For example, "PROMO" falls here: nothing starts, and the true result tells the
                // caller to display the message itself.
                return true;
        }
        activity.startActivity(new Intent(activity, screen).putExtra("message", message));
        return false;
    }

    /** A finished web page whose address carries ?category=...&message=... is routed the same way. */
    public void handleUri(Uri uri) {
        // getQueryParameter throws on opaque URIs such as mailto:, so the hierarchy check comes
        // first; an absent message is passed on as null.
        if (uri.isHierarchical() && uri.getQueryParameter("category") != null) {
            // The boolean result is dropped, so an unknown category arriving in a URI shows
            // nothing at all.
            handleCategory(uri.getQueryParameter("category"), uri.getQueryParameter("message"));
        }
    }
}
