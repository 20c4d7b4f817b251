/*
 * Holds what the tests share: one BackendServer started on first use, and the app's SQLite tables
 * opened through AppDatabaseHelper. signIn writes the rows the screens read when they start.
 * waitFor and awaitStart run the main looper until background answers have landed, and screenText
 * and type read and press views by their text.
 */
package com.selvavan;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage.AppDatabaseHelper;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared test set-up: the back-end stand-in, the stored rows that sign-in leaves, waiting for answers. */
public final class Fixtures {
    public static final String BUDI = "81234567890";
    public static final String SITI = "85712345678";
    public static final String ANDI = "87812349876";
    /**
     * Static, so every caller in the same class loader gets the same server and the state it has
     * built up.
     */
    private static BackendServer server;

    private Fixtures() {
    }

    /** The back-end stand-in, started once; the app's URLs point at it. */
    public static synchronized BackendServer server() {
        // Together with synchronized, this check makes the start happen once, and the property is
        // set before any caller receives the server.
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("selvavan.server", server.url());
        }
        return server;
    }

    public static SQLiteDatabase db() {
        return new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** Stores a row, replacing the table's rows, as the app's own code does. */
    public static void store(String table, String column, String value) {
        SQLiteDatabase db = db();
        // Deleting first keeps each table at one row, so a reader taking the first row gets this
        // value; the table name is pasted into the SQL as given.
        db.execSQL("DELETE FROM `" + table + "`");
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.insert(table, null, values);
    }

    /** Leaves the rows that a finished sign-in leaves: the member in `user` and a token hash in `token`. */
    public static void signIn(String userId) {
        server();
        // The `user` row holds server.record of the member rather than the raw member JSON, and
        // the token is a new one from newToken.
        store("user", "data", server.record(server.member(userId)).toString());
        store("token", "hash", server.newToken());
    }

    /** Runs the main looper until the condition holds (network answers arrive there). */
    public static void waitFor(BooleanSupplier condition) {
        // Waits up to 10 seconds, idling the main looper and then sleeping 20 ms each round so
        // background threads can post their answers. A final idle and check lets an answer that
        // arrives at the deadline still pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Waits for the activity to start another one, and returns its intent. */
    public static Intent awaitStart(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // peek only tests for an intent; get then consumes it, so a later getNextStartedActivity
        // sees the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All the texts that the visible views of the activity show, one string. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible view hides its whole subtree; every visible TextView, buttons and fields
        // included, adds its text and a newline, depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Presses the keys of the screen's number keypad (R.id.numberKeyboard), one button per character. */
    public static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            View button = button(activity.findViewById(R.id.numberKeyboard), String.valueOf(key));
            // Fails the test when no button has that exact label or when the click reaches no
            // listener, since performClick then returns false.
            assertTrue("no key " + key, button != null && button.performClick());
        }
    }

    private static View button(View view, String text) {
        // A Button is a leaf, matched by exact text and never searched inside; a group returns the
        // first match found depth first.
        if (view instanceof android.widget.Button) return text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
