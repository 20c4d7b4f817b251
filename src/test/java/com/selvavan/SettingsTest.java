/*
 * Drives MainActivity's bottom bar and the pages it swaps into the fooFragment container, the
 * settings actions, and the account-blocked message, against the fake server and local database
 * from Fixtures. Every page test goes through tab, which clicks a bar item by its label and
 * returns the fragment that is now shown; settings is a shortcut for the settings item. Tests
 * compare the URLs and form fields sent out with the stored token and SITI_KEY, and after a logout
 * they inspect the database tables directly. Screens are opened either through HomeTest.home or by
 * signing in and building MainActivity by hand when a stored value must be set first.
 */
package com.selvavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.transfer.contacts.ApiUrls;

import com.luseen.spacenavigation.SpaceNavigationView;
import com.selvavan.activity.MessageAccountBlocked;
import com.selvavan.activity.QRCode;
import com.selvavan.activity.SplashScreen;
import com.selvavan.activity.UserFAQ;
import com.selvavan.activity.UserPinAccess;
import com.selvavan.activity.UserTOS;
import com.selvavan.fragment.FragmentMember;
import com.selvavan.fragment.FragmentMemberSettings;
import com.selvavan.fragment.MyWebViewFragmentHistory;
import com.selvavan.fragment.MyWebViewFragmentNotification;

import java.util.Map;
import java.util.zip.CRC32;

import notification.NotificationBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom bar, the history and notification pages, the settings, the account-blocked message. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The user_key expected for the SITI fixture, compared as-is in loaded URLs and in sent form
     * fields.
     */
    static final String SITI_KEY = "7c2e9b04d1a8f356";

    @Before
    public void setUp() {
        // Calling Fixtures.server() first means the server exists before any test builds an
        // activity.
        Fixtures.server();
    }

    /** Taps the bar item with that name and returns the fragment now in fooFragment. */
    static <T extends Fragment> T tab(MainActivity home, String name, Class<T> type) {
        // Clicks every TextView child whose text equals the label; other children are skipped. The
        // looper is idled so the fragment change runs before the lookup. The fragment only counts
        // as shown if its view sits directly in fooFragment, so an instance that is attached but
        // not displayed fails the assertion.
        SpaceNavigationView bar = home.spaceNavigationView;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            if (item instanceof TextView && name.equals(((TextView) item).getText().toString())) item.performClick();
        }
        ShadowLooper.idleMainLooper();
        T shown = null;
        // If several instances of the type are attached, the last one in the manager's list is
        // taken.
        for (Fragment f : home.fragmentManager.getFragments()) if (type.isInstance(f)) shown = type.cast(f);
        assertTrue(name + " shows " + type.getSimpleName(), shown != null && shown.getView().getParent() == home.findViewById(R.id.fooFragment));
        return shown;
    }

    static FragmentMemberSettings settings(MainActivity home) {
        return tab(home, "S&K", FragmentMemberSettings.class);
    }

    /**
     * Returns the dialog shown most recently at any point in the test, not only one from the last
     * click.
     */
    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void barItemsShowTheirPages() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        assertEquals("History", tab(home, "History", MyWebViewFragmentHistory.class).fragment_webview_title.getText().toString());
        // The "Verifikasi" item opens the notification page, whose title reads "Notifikasi".
        assertEquals("Notifikasi", tab(home, "Verifikasi", MyWebViewFragmentNotification.class).fragment_webview_title.getText().toString());
        assertEquals("Setting", tab(home, "S&K", FragmentMemberSettings.class).fragment_webview_title.getText().toString());
        tab(home, "Home", FragmentMember.class);
        assertEquals("SITI RAHAYU", HomeTest.text(home, R.id.fragment_user_name));
        // Only one child may remain in the container, so pages replace each other instead of
        // stacking up.
        assertEquals("one page at a time", 1, ((ViewGroup) home.findViewById(R.id.fooFragment)).getChildCount());
    }

    @Test
    public void centreButtonAsksPermissionsAndOpensQRCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeTest.PERMISSIONS);
        MainActivity home = HomeTest.home(Fixtures.SITI);
        SpaceNavigationView bar = home.spaceNavigationView;
        // The centre item is found by its "+" label; every child is read as a TextView here.
        for (int i = 0; i < bar.getChildCount(); i++) if ("+".contentEquals(((TextView) bar.getChildAt(i)).getText())) bar.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
        HomeTest.started(home, QRCode.class);
    }

    @Test
    public void historyPageLoadsWithTokenAndIdsThenHandsKnownPagesToTheRouter() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        // The token stored locally is read back so it can be matched against the one the page puts
        // in its URL.
        String token = HomeTest.stored("token", "hash");
        MyWebViewFragmentHistory history = tab(home, "History", MyWebViewFragmentHistory.class);
        // The spinner runs until the page reports progress 100.
        assertTrue("spinner while waiting", history.rotateloading.isStart());
        Fixtures.waitFor(() -> shadowOf(history.webView).getLastLoadedUrl() != null);
        // The page URL carries api_token, user_id and user_key as query parameters, in that order.
        assertEquals(ApiUrls.historyUrl + "?api_token=" + token + "&user_id=" + Fixtures.SITI + "&user_key=" + SITI_KEY,
                shadowOf(history.webView).getLastLoadedUrl());

        shadowOf(history.webView).getWebChromeClient().onProgressChanged(history.webView, 100);
        assertFalse(history.rotateloading.isStart());
        assertNull("an ordinary page goes nowhere", shadowOf(home).getNextStartedActivity());
        // A URL whose category is ACCOUNT_BLOCKED opens MessageAccountBlocked once progress
        // reaches 100, with the "+" in the message read as a space.
        history.webView.loadUrl(ApiUrls.historyUrl + "?category=ACCOUNT_BLOCKED&message=Akun+diblokir");
        shadowOf(history.webView).getWebChromeClient().onProgressChanged(history.webView, 100);
        assertEquals("Akun diblokir", HomeTest.started(home, MessageAccountBlocked.class).getStringExtra("message"));

        // A host lookup failure on the main frame must show the page's error view; the request and
        // error objects are written inline so that only isForMainFrame and the error code matter.
        shadowOf(history.webView).getWebViewClient().onReceivedError(history.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(ApiUrls.historyUrl); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.VISIBLE, history.error_webview.getVisibility());
    }

    @Test
    public void notificationPageLoadsWithTokenAndIdsOrShowsTheTokenError() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        String token = HomeTest.stored("token", "hash");
        MyWebViewFragmentNotification page = tab(home, "Verifikasi", MyWebViewFragmentNotification.class);
        Fixtures.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        assertEquals(ApiUrls.historyNotificationUrl + "?api_token=" + token + "&user_id=" + Fixtures.SITI + "&user_key=" + SITI_KEY,
                shadowOf(page.webView).getLastLoadedUrl());
        page.webView.loadUrl(ApiUrls.historyNotificationUrl + "?category=APPLICATION_UPDATE&message=Perbarui");
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
        assertEquals("Perbarui", HomeTest.started(home, com.selvavan.activity.MessageApplicationUpdate.class).getStringExtra("message"));

        // The stored token is replaced before the page is reopened; leaving for Home and returning
        // forces a new request, which the server refuses, so a toast appears and no URL is loaded.
        Fixtures.store("token", "hash", "expired");
        tab(home, "Home", FragmentMember.class);
        MyWebViewFragmentNotification failed = tab(home, "Verifikasi", MyWebViewFragmentNotification.class);
        Fixtures.waitFor(() -> "Token tidak valid !".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(failed.webView).getLastLoadedUrl());
    }

    @Test
    public void historyAndNotificationPagesStayWhenOnlyASubResourceFails() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        MyWebViewFragmentNotification page = tab(home, "Verifikasi", MyWebViewFragmentNotification.class);
        Fixtures.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        // A failure on a request that is not for the main frame must leave the error view hidden
        // on both pages.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, DepositWithdrawTest.request(false), DepositWithdrawTest.error(-6));
        assertEquals(View.GONE, page.error_webview.getVisibility());
        MyWebViewFragmentHistory history = tab(home, "History", MyWebViewFragmentHistory.class);
        Fixtures.waitFor(() -> shadowOf(history.webView).getLastLoadedUrl() != null);
        shadowOf(history.webView).getWebViewClient().onReceivedError(history.webView, DepositWithdrawTest.request(false), DepositWithdrawTest.error(-6));
        assertEquals(View.GONE, history.error_webview.getVisibility());
    }

    @Test
    public void settingsShowProfileAndTheBarcodeKeyChecksum() {
        Fixtures.signIn(Fixtures.SITI);
        // The key is stored before MainActivity is built so the settings page reads it when it
        // opens.
        Fixtures.store("barcode", "key", "9f8e7d6c5b4a3210");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMemberSettings settings = settings(home);
        // The page shows the CRC32 of the key's bytes as an unsigned decimal; getValue returns a
        // long between 0 and 4294967295, so no negative number can appear.
        CRC32 crc = new CRC32();
        crc.update("9f8e7d6c5b4a3210".getBytes());
        assertEquals("Siti Rahayu", settings.fms_name.getText().toString());
        // The phone is shown as the stored number with a leading "0".
        assertEquals("0" + Fixtures.SITI, settings.fms_phone.getText().toString());
        assertEquals("siti@example.com", settings.fms_email.getText().toString());
        assertEquals("KKMI-000102", settings.fms_member_code.getText().toString());
        assertEquals(String.valueOf(crc.getValue()), settings.txt_barcode_key.getText().toString());
    }

    @Test
    public void settingsLinksOpenTermsHelpAndPinChange() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        FragmentMemberSettings settings = settings(home);
        settings.fms_kebijakan.performClick();
        assertEquals("no", HomeTest.started(home, UserTOS.class).getStringExtra("registrasi"));
        settings.fms_layanan_informasi.performClick();
        assertEquals("no", HomeTest.started(home, UserFAQ.class).getStringExtra("registrasi"));
        settings.fms_pin.performClick();
        assertEquals("pinsetting", HomeTest.started(home, UserPinAccess.class).getStringExtra("import"));
    }

    @Test
    public void newBarcodeKeyIsFetchedStoredAndHomeReopens() {
        Fixtures.signIn(Fixtures.SITI);
        Fixtures.store("barcode", "key", "old-key");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Confirming the Barcode Key dialog fetches a new key, stores it, starts MainActivity
        // again and finishes this one.
        settings(home).barcode_key.performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("Barcode Key", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = Fixtures.awaitStart(home);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("Barcode baru berhasil disimpan", ShadowToast.getTextOfLatestToast());
        assertEquals(Fixtures.server().member(Fixtures.SITI).get("barcode_key").getAsString(), HomeTest.stored("barcode", "key"));
        // Exactly one row must remain, so the new key replaces the old one instead of being added
        // next to it.
        assertEquals(1, Fixtures.db().rawQuery("SELECT * FROM `barcode`", null).getCount());
    }

    @Test
    public void gqrSendsTheMemberIdsWithAFreshTokenAndEndsTheProgress() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        FragmentMemberSettings settings = settings(home);
        // The progress overlay shows at once; the wait needs both the request to be recorded and
        // the overlay to be gone.
        settings.barcode_gqr.performClick();
        assertTrue(settings.progressHud.isShowing());
        Fixtures.waitFor(() -> Fixtures.server().lastRequest(ApiUrls.gqrBrandFavouriteUrl) != null && !settings.progressHud.isShowing());
        Map<String, String> sent = Fixtures.server().lastRequest(ApiUrls.gqrBrandFavouriteUrl);
        assertEquals(Fixtures.SITI, sent.get("user_id"));
        assertEquals(SITI_KEY, sent.get("user_key"));
        // The token sent must be one the server accepts, checked through isToken and not by
        // matching the stored value.
        assertTrue(Fixtures.server().isToken(sent.get("api_token")));
    }

    @Test
    public void logoutEndsTheSessionClearsTablesAndOpensSplash() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        String token = HomeTest.stored("token", "hash");
        // Rows are put into the barcode and pin tables first so the clearing checked below can
        // actually be seen.
        Fixtures.store("barcode", "key", "k1");
        Fixtures.store("pin", "hash", "p1");
        settings(home).fms_logout.performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("Keluar dari aplikasi ?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = Fixtures.awaitStart(home);
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        Map<String, String> sent = Fixtures.server().lastRequest(ApiUrls.routerUrl);
        assertEquals("app_logout", sent.get("router"));
        assertEquals(Fixtures.SITI, sent.get("user_id"));
        assertEquals("the member's key goes out as user_key", SITI_KEY, sent.get("user_key"));
        assertEquals(token, sent.get("api_token"));
        // Logout empties every session table, while guideview keeps its single row.
        for (String table : new String[]{"user", "token", "barcode", "pin", "otp", "activity"}) {
            assertEquals(table + " cleared", 0, Fixtures.db().rawQuery("SELECT * FROM `" + table + "`", null).getCount());
        }
        assertEquals("guideview kept", 1, Fixtures.db().rawQuery("SELECT * FROM `guideview`", null).getCount());
    }

    @Test
    public void failedLogoutKeepsTheTablesAndShowsTheError() {
        MainActivity home = HomeTest.home(Fixtures.SITI);
        // With a token the server refuses, logout must show the error, start nothing and leave the
        // user table filled.
        Fixtures.store("token", "hash", "expired");
        settings(home).fms_logout.performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(home).contains("Token tidak valid !"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotEquals(0, Fixtures.db().rawQuery("SELECT * FROM `user`", null).getCount());
    }

    @Test
    public void accountBlockedShowsTheMessageOpensMailAndBackGoesHome() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A notification URL with category ACCOUNT_BLOCKED starts the blocked screen with the
        // decoded message.
        new NotificationBuilder(caller, 2).handleUri(Uri.parse(ApiUrls.historyUrl + "?category=ACCOUNT_BLOCKED&message=Akun+anda+diblokir"));
        Intent blocked = HomeTest.started(caller, MessageAccountBlocked.class);
        MessageAccountBlocked screen = Robolectric.buildActivity(MessageAccountBlocked.class, blocked).setup().get();
        assertEquals("Akun anda diblokir", screen.txt_message.getText().toString());

        // The first click finds no mail app and shows a toast; an activity with a mailto
        // ACTION_SENDTO filter in the default category is then registered, so the second click
        // resolves and starts a bare "mailto:" intent.
        screen.btn_cs.performClick();
        assertEquals("Aplikasi pengirim E-Mail tidak tersedia pada perangkat anda !", ShadowToast.getTextOfLatestToast());
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        screen.btn_cs.performClick();
        assertEquals("mailto:", shadowOf(screen).getNextStartedActivity().getDataString());

        // Back goes to MainActivity and finishes the blocked screen.
        screen.onBackPressed();
        HomeTest.started(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }
}
