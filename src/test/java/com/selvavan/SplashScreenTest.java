/*
 * Checks the route SplashScreen takes at start. The stored update flag and the remote-config
 * version range decide whether the update notice opens; otherwise Play services, the push token
 * and the camera and contacts permissions are checked before UserIdentification opens. remoteRange
 * writes the range to a temporary properties file and names it in the selvavan.remoteconfig system
 * property, which reset clears after each test along with the Play services status. Delays are
 * driven by idling Robolectric's main looper, and started intents are read off the activity's
 * shadow. Taken together, the outcomes place the app's own version above 2.4 and below 2.6.
 */
package com.selvavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.DexterActivity;
import com.selvavan.activity.MessageApplicationUpdate;
import com.selvavan.activity.PlayServiceMap;
import com.selvavan.activity.SplashScreen;
import com.selvavan.activity.UserIdentification;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.common.GoogleApiAvailability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the update gate, the permission flow and where SplashScreen goes. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * These are the two permissions the splash asks for; granting both beforehand lets it skip
     * Dexter.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_CONTACTS"};

    @After
    public void reset() {
        System.clearProperty("selvavan.remoteconfig");
        // Under status 0 the splash goes on, while 1 sends it to PlayServiceMap, as
        // withoutPlayServicesSplashOpensPlayServiceMap sets.
        GoogleApiAvailability.INSTANCE.status = 0;
    }

    /** Points the remote-config stand-in at the range [min, max]. */
    static void remoteRange(String min, String max) throws IOException {
        File file = File.createTempFile("remote", ".properties");
        // The file is removed only when the JVM exits, and each call makes a new file, so tests
        // never share one.
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            // Example: remoteRange("2.0", "3.0") writes update_version=2.0 and
            // update_version_up=3.0, the lower and upper bounds.
            out.write("update_version=" + min + "\nupdate_version_up=" + max + "\n");
        }
        System.setProperty("selvavan.remoteconfig", file.getPath());
    }

    static String storedUpdateFlag() {
        Cursor cursor = Fixtures.db().rawQuery("SELECT * FROM `app_update`", null);
        // There must be exactly one row; its first column is the status as text, "true" or "false"
        // in these tests.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    static Intent startedAfterIdle(Activity activity) {
        // Three seconds covers the splash's two-second wait before it moves on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs Dexter's own screen, which Dexter starts when a permission is still to be asked. */
    static DexterActivity runDexter(Activity splash) {
        // This consumes the intent, so later reads of the splash's started activities see only
        // what comes after Dexter.
        Intent dexter = shadowOf(splash).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Dexter is built with its own intent so it runs the request it was started for. The tests
        // then answer it by calling onRequestPermissionsResult directly.
        return Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
    }

    @Test
    public void storedUpdateFlagShowsTheNoticeWithoutRemoteConfig() {
        Fixtures.store("app_update", "status", "true");
        // The path cannot exist, so a remote-config fetch would fail and show the network dialog,
        // which the last assert rules out.
        System.setProperty("selvavan.remoteconfig", "/nonexistent/remote.properties");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = startedAfterIdle(splash);
        assertEquals(MessageApplicationUpdate.class.getName(), next.getComponent().getClassName());
        assertEquals("Silahkan perbaharui aplikasi anda demi kenyamanan bertransaksi", next.getStringExtra("message"));
        assertNull("no remote-config fetch, so no network dialog", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versionInRangeWithPermissionsOpensUserIdentificationAfterTwoSeconds() throws IOException {
        remoteRange("2.0", "3.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // After one second nothing has started yet; the next idle takes the total past the
        // two-second wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = startedAfterIdle(splash);
        assertEquals(UserIdentification.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A version inside the range writes "false" to app_update.
        assertEquals("false", storedUpdateFlag());
    }

    @Test
    public void withoutPlayServicesSplashOpensPlayServiceMap() throws IOException {
        remoteRange("2.0", "3.0");
        // Any status other than 0 counts as Play services missing.
        GoogleApiAvailability.INSTANCE.status = 1;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = startedAfterIdle(splash);
        assertEquals(PlayServiceMap.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void permissionsAskedThroughDexterThenPermanentDenialOpensAppSettings() throws IOException {
        remoteRange("2.0", "3.0");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // This idle lets Dexter start its own activity before runDexter reads the intent.
        ShadowLooper.idleMainLooper();
        DexterActivity dexter = runDexter(splash);
        // Request code 42 is arbitrary here, and both permissions come back denied.
        dexter.onRequestPermissionsResult(42, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Harap tuntaskan untuk perizinan ponsel !", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for the app's own package, where the user can grant what was
        // refused.
        assertEquals("package:com.selvavan", settings.getDataString());
    }

    @Test
    public void permissionsGrantedThroughDexterContinueToUserIdentification() throws IOException {
        remoteRange("2.0", "3.0");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        DexterActivity dexter = runDexter(splash);
        // The permissions are granted in the application before the result arrives, so any check
        // made afterwards finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        dexter.onRequestPermissionsResult(42, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = startedAfterIdle(splash);
        assertEquals(UserIdentification.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionOutsideRangeStoresTheFlagAndShowsTheNotice() throws IOException {
        // The lower bound 2.6 is above the app's version, so the check fails and the flag is
        // stored as "true" for the next start.
        remoteRange("2.6", "3.0");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = startedAfterIdle(splash);
        assertEquals(MessageApplicationUpdate.class.getName(), next.getComponent().getClassName());
        assertEquals("true", storedUpdateFlag());
    }

    @Test
    public void versionAboveRangeAlsoAsksForAnUpdate() throws IOException {
        // The upper bound 2.4 is below the app's version, and being above the range also counts as
        // outside it.
        remoteRange("1.0", "2.4");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = startedAfterIdle(splash);
        assertEquals(MessageApplicationUpdate.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionBoundsWithPatchAndTwoDigitPartsComparePartByPart() throws IOException {
        // Bounds are compared number by number, not as decimals. 2.4.1 is at or below the app's
        // version, and 2.10 reads as minor 10, which is above it. Read as a decimal, 2.10 would be
        // 2.1 and the check would fail.
        remoteRange("2.4.1", "2.10");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = startedAfterIdle(splash);
        assertEquals(UserIdentification.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedRemoteConfigShowsNetworkDialogThatRestartsSplash() {
        System.setProperty("selvavan.remoteconfig", "/nonexistent/remote.properties");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Network", shadowOf(dialog).getTitle().toString());
        assertEquals("Gagal menghubungkan keserver", shadowOf(dialog).getMessage().toString());
        // The positive button restarts SplashScreen and finishes this one, so the whole start is
        // retried.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutPushTokenSplashHandsOverToAFreshSplash() throws IOException {
        remoteRange("2.0", "3.0");
        String token = FirebaseInstanceId.getInstance().token;
        // The token field sits on a shared instance, so the finally block restores it for later
        // tests.
        FirebaseInstanceId.getInstance().token = null;
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // No looper idle is needed, because the hand-over happens during setup.
            assertEquals(SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            FirebaseInstanceId.getInstance().token = token;
        }
    }

    /** Opens the update notice with the message and lets its version check answer. */
    static MessageApplicationUpdate notice(String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageApplicationUpdate.class).putExtra("message", message);
        MessageApplicationUpdate notice = Robolectric.buildActivity(MessageApplicationUpdate.class, intent).setup().get();
        // One idle lets the notice's own version check answer before the asserts run.
        ShadowLooper.idleMainLooper();
        return notice;
    }

    @Test
    public void updateNoticeShowsMessageAndUpdateViewWhileOutsideRange() throws IOException {
        remoteRange("2.6", "3.0");
        MessageApplicationUpdate notice = notice("Perbarui dulu");
        assertEquals("Perbarui dulu", notice.txt_message.getText().toString());
        assertEquals(View.VISIBLE, notice.update_app_view.getVisibility());
        // Outside the range the update view is shown and the loader is hidden.
        assertEquals(View.GONE, notice.update_app_loader.getVisibility());
        notice.btn_update.performClick();
        assertEquals("market://details?id=com.selvavan", shadowOf(notice).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateNoticeInsideRangeResetsFlagAndRestartsSplash() throws IOException {
        Fixtures.store("app_update", "status", "true");
        remoteRange("2.0", "3.0");
        MessageApplicationUpdate notice = notice("x");
        // Inside the range the notice clears the stored flag and hands back to SplashScreen.
        assertEquals("false", storedUpdateFlag());
        assertEquals(SplashScreen.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateNoticeReadsATwoDigitUpperBoundAsTen() throws IOException {
        remoteRange("2.0", "2.10");
        MessageApplicationUpdate notice = notice("x");
        // The app's version falls inside only if 2.10 reads as minor 10. HomeTest.started is given
        // SplashScreen as the screen to expect.
        HomeTest.started(notice, SplashScreen.class);
    }

    @Test
    public void playServiceMapButtonOpensPlayServicesInTheStore() {
        PlayServiceMap screen = Robolectric.buildActivity(PlayServiceMap.class).setup().get();
        screen.btn_user_varify.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("com.google.android.gms"));
        // Unlike the other hand-overs, the store link leaves PlayServiceMap open.
        assertFalse(screen.isFinishing());
    }
}
