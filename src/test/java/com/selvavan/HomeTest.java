/*
 * Robolectric tests that drive MainActivity, the home screen, against the fixture back end, and
 * check what it shows and which screen or dialog each tap opens. The helper home builds the
 * activity for a signed-in member. The helper staleHome builds it over a stored user row with
 * zeroed balances, so a reload can be seen. Other helpers read views, SQLite rows and the latest
 * dialog or started intent. Tests idle the main looper after each step so posted work runs before
 * asserting, and use Fixtures.waitFor where results arrive off the main thread; reset clears the
 * static state tests set.
 */
package com.selvavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.CardPagerAdapter;
import backend.BackendServer;
import app.transfer.contacts.ApiUrls;

import com.karumi.dexter.DexterActivity;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.selvavan.activity.AppWebviewProduct;
import com.selvavan.activity.MessageApplicationUpdate;
import com.selvavan.activity.UserBuyWebview;
import com.selvavan.activity.UserDeposit;
import com.selvavan.activity.UserDepositMidtrans;
import com.selvavan.activity.UserProfitWebview;
import com.selvavan.activity.UserWithdraw;
import com.smarteist.autoimageslider.SliderView;

import dialog.ListDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: MainActivity with FragmentMember, the member card, the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The two runtime permissions the transfer flow asks for; when a grant result array is passed
     * with them, it needs one code per entry, in the same order.
     */
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_CONTACTS"};

    @Before
    public void setUp() {
        // Runs before each test so the fixture back end is up before any activity sends a request;
        // the returned server is not kept, and tests reach it again through Fixtures.server().
        Fixtures.server();
    }

    @After
    public void reset() {
        // The update-gate test gets its version range through this property via
        // SplashScreenTest.remoteRange; clearing it keeps that range from deciding the gate in the
        // next test.
        System.clearProperty("selvavan.remoteconfig");
        // Puts the UpdateManager static back to null so each test's home starts from it unset.
        UpdateManager.f = null;
    }

    /** MainActivity as UserPinAccess opens it, for the member signed in. */
    static MainActivity home(String userId, Intent intent) {
        // Sign-in comes before the build so the setup() pass already finds the member.
        Fixtures.signIn(userId);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work the activity posted during setup, so views filled by posted tasks are set
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
        return home;
    }

    static MainActivity home(String userId) {
        return home(userId, null);
    }

    /** Home over a stored `user` row whose balances are out of date (0), and with that token hash. */
    static MainActivity staleHome(String userId, String tokenHash, Intent intent) {
        Fixtures.signIn(userId);
        // Copies the member's server record and sets both formatted balances to "0", so the screen
        // shows "Rp 0" until a reload brings the real figures.
        com.google.gson.JsonObject row = Fixtures.server().record(Fixtures.server().member(userId));
        row.addProperty("fund_active_format", "0");
        row.addProperty("fund_saving_format", "0");
        // Stored as the data column of the `user` table, the row the home shows before any reload.
        Fixtures.store("user", "data", row.toString());
        // A null hash keeps the token the sign-in stored; a given one, such as "expired", replaces
        // it so the refresh request fails.
        if (tokenHash != null) Fixtures.store("token", "hash", tokenHash);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    static String fund(String userId, String key) {
        // Builds the text a balance view should show: "Rp " plus the record's formatted field, so
        // a field of "150.000" gives "Rp 150.000".
        return "Rp " + Fixtures.server().record(Fixtures.server().member(userId)).get(key).getAsString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String stored(String table, String column) {
        // Table names are put between backticks in the query as given, so they come only from the
        // tests.
        Cursor cursor = Fixtures.db().rawQuery("SELECT * FROM `" + table + "`", null);
        // Only the first row is read; an empty table gives null, which tests use to prove a marker
        // row was consumed.
        if (!cursor.moveToFirst()) return null;
        return cursor.getString(cursor.getColumnIndex(column));
    }

    /** Taps item `index` of the list dialog on top and returns that dialog. */
    static ListDialog pick(String title, int index) {
        // Assumes the dialog on top is a ListDialog; any other type fails the cast before the
        // title is checked.
        ListDialog dialog = (ListDialog) ShadowDialog.getLatestDialog();
        // The title is checked first so a tap never lands in the wrong list.
        assertEquals(title, dialog.builder.title);
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // performItemClick needs the row view at that position, which exists only once the list
        // has laid out its rows; the id passed is the index itself.
        list.performItemClick(list.getChildAt(index), index, index);
        // Idles so the click's follow-up, such as the next dialog or a started screen, is in place
        // before returning.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    static String[] items() {
        // Reads the labels the dialog's builder was given, without tapping any.
        return ((ListDialog) ShadowDialog.getLatestDialog()).builder.items;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: the root itself if it matches, else the first match among children
        // in child order, else null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Compares component class names, so the started intent must name its target class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeShowsStoredMemberBalancesAndTheBar() {
        MainActivity home = home(Fixtures.SITI);
        assertEquals("SITI RAHAYU", text(home, R.id.fragment_user_name));
        assertEquals("Selamat datang, Siti", text(home, R.id.fragment_app_message_title));
        assertEquals(fund(Fixtures.SITI, "fund_active_format"), text(home, R.id.txt_profile_fund));
        assertEquals(fund(Fixtures.SITI, "fund_saving_format"), text(home, R.id.txt_profile_fund2));
        String screen = Fixtures.screenText(home);
        // Each bar label must be followed by a newline in the screen text, so a label counts only
        // where it ends a line.
        for (String item : new String[]{"Home", "History", "Verifikasi", "S&K"}) assertTrue(item, screen.contains(item + "\n"));
        // With the version inside the remote range nothing is started.
        assertNull("version inside the remote range: no update notice", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void updateGateOnHomeAsksForUpdateOutsideTheRangeOrWithStoredFlag() throws IOException {
        // A range of 2.6 to 3.0, which by the test's name the app version falls outside, so the
        // update notice must start.
        SplashScreenTest.remoteRange("2.6", "3.0");
        MainActivity home = home(Fixtures.SITI);
        // Advances the looper clock by one second so work the gate delayed can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        started(home, MessageApplicationUpdate.class);

        // Second case: no remote range, only the stored app_update status "true", which alone must
        // bring up the notice with its fixed message.
        System.clearProperty("selvavan.remoteconfig");
        Fixtures.store("app_update", "status", "true");
        // Started without idling: the notice is already started when setup() returns.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent notice = started(again, MessageApplicationUpdate.class);
        assertEquals("Silahkan perbaharui aplikasi anda demi kenyamanan bertransaksi", notice.getStringExtra("message"));
    }

    @Test
    public void backAsksKeluarAplikasiAndNextGoesHome() {
        MainActivity home = home(Fixtures.SITI);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Keluar Aplikasi", shadowOf(dialog).getTitle().toString());
        assertEquals("NO", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button sends the user to the launcher with a CATEGORY_HOME intent instead
        // of finishing, so the activity is left unfinished.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    @Test
    public void refreshIconReloadsBalancesFromTheBackEndAndStoresThem() throws Exception {
        // Balances start at "Rp 0", so the reload shows as the text changing to the server's
        // value.
        MainActivity home = staleHome(Fixtures.SITI, null, null);
        assertEquals("Rp 0", text(home, R.id.txt_profile_fund));
        // The refresh icon; its request answers off the main thread, hence waitFor.
        home.findViewById(R.id.imageCachedDeposit).performClick();
        Fixtures.waitFor(() -> text(home, R.id.txt_profile_fund).equals(fund(Fixtures.SITI, "fund_active_format")));
        assertEquals(fund(Fixtures.SITI, "fund_saving_format"), text(home, R.id.txt_profile_fund2));
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_profile_fund).getVisibility());
        // The new balance must also be written back into the stored user row, not only shown.
        assertEquals(fund(Fixtures.SITI, "fund_active_format"), "Rp " + new JSONObject(stored("user", "data")).getString("fund_active_format"));
    }

    @Test
    public void fundUpdateRowPolledEveryThreeSecondsAndExtraEachReload() {
        MainActivity polled = staleHome(Fixtures.SITI, null, null);
        // A fund_update row with status 'true' is the marker that asks the home to reload
        // balances.
        Fixtures.db().execSQL("INSERT INTO `fund_update` (`status`) VALUES ('true')");
        // After 2 s the row is still there, so no poll has run yet; one more second reaches the 3
        // s tick, which deletes the row and starts the reload.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("not polled before 3 s", "true", stored("fund_update", "status"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull("the marker row is consumed", stored("fund_update", "status"));
        Fixtures.waitFor(() -> text(polled, R.id.txt_profile_fund).equals(fund(Fixtures.SITI, "fund_active_format")));

        // Second path: a "fund_update" extra on the start intent triggers the reload without
        // waiting for the poll, and the extra is gone from the intent afterwards.
        MainActivity extra = staleHome(Fixtures.SITI, null, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fund_update", "true"));
        Fixtures.waitFor(() -> text(extra, R.id.txt_profile_fund).equals(fund(Fixtures.SITI, "fund_active_format")));
        assertFalse(extra.getIntent().hasExtra("fund_update"));
    }

    @Test
    public void refreshErrorShowsItsToast() {
        // With the stored token hash "expired" the refresh fails with the back end's token error
        // toast, and the balances stay at "Rp 0" and visible.
        MainActivity home = staleHome(Fixtures.SITI, "expired", null);
        home.findViewById(R.id.imageCachedDeposit).performClick();
        Fixtures.waitFor(() -> "Token tidak valid !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_profile_fund).getVisibility());
        assertEquals("Rp 0", text(home, R.id.txt_profile_fund));
    }

    @Test
    public void memberCardShowsMaskedIdNameCodeAndDate() {
        MainActivity home = home(Fixtures.SITI);
        // Only the middle group of the card number is masked; trim drops padding around the
        // formatted text.
        assertEquals("10512 •••• 2345 678", text(home, R.id.car_id_user).trim());
        assertEquals("Siti Rahayu", text(home, R.id.txt_card_member_name));
        assertEquals("KKMI-000102", text(home, R.id.txt_profile_member_code));
        assertEquals("3 Maret 2022", text(home, R.id.txt_card_registration_time));
    }

    @Test
    public void qrCardShowsTheCodeOfTheRouterLinkAndItsButtonOpensIt() {
        MainActivity home = home(Fixtures.SITI);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Moves to the second card and taps it; the tap sends a router request with router
        // "member_auth" before the QR dialog appears.
        pager.setCurrentItem(1);
        ((CardPagerAdapter) pager.getAdapter()).getCardAt(1).performClick();
        // Waits for an alert dialog that holds the click_qr view, since the router request answers
        // off the main thread.
        Fixtures.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.click_qr) != null);
        assertEquals("member_auth", Fixtures.server().lastRequest(ApiUrls.routerUrl).get("router"));
        AlertDialog qr = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(((ImageView) qr.findViewById(R.id.imageView)).getDrawable());
        // The QR button opens an ACTION_VIEW of the member card page on the fixture server, keyed
        // by kode_anggota.
        qr.findViewById(R.id.click_qr).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith(Fixtures.server().url()));
        assertTrue(open.getDataString().contains("member/card?kode_anggota=KKMI-000102"));
    }

    @Test
    public void qrCardTapWithoutAStoredMemberCodeClosesItsProgressDialog() {
        MainActivity home = home(Fixtures.SITI);
        com.google.gson.JsonObject row = Fixtures.server().record(Fixtures.server().member(Fixtures.SITI));
        // Removing the member code from the stored row leaves the QR tap without a code; the
        // progress dialog it opened must then be closed, not left showing.
        row.remove("profile_kkmi_member_code");
        Fixtures.store("user", "data", row.toString());
        ViewPager pager = home.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        ((CardPagerAdapter) pager.getAdapter()).getCardAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstRunShowsTheGuideThenTheFraudWarning() {
        MainActivity first = home(Fixtures.SITI);
        // First run: the guide text is on screen, the guideview status is stored as "true", and no
        // dialog shows.
        assertTrue(Fixtures.screenText(first).contains("Kartu & QR Code"));
        assertEquals("true", stored("guideview", "status"));
        assertNull(ShadowDialog.getLatestDialog());

        // A second build finds that stored status, skips the guide and shows the fraud warning
        // once its image has arrived.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(Fixtures.screenText(second).contains("Kartu & QR Code"));
        Fixtures.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        Bitmap image = ((BitmapDrawable) ((ImageView) warning.findViewById(R.id.sundadialogui_image_top)).getDrawable()).getBitmap();
        // A pixel area of 320 × 160 = 51200 shows the bitmap is the one the back end serves.
        assertEquals("the image the back end serves", 320 * 160, image.getWidth() * image.getHeight());
        warning.findViewById(R.id.sundadialogui_click_dismiss).performClick();
        assertFalse(warning.isShowing());
    }

    @Test
    public void noFraudWarningWhenItsImageCannotBeFetched() throws Exception {
        home(Fixtures.SITI);
        // Port 0 takes a free port; stopping the server right after keeps an address where nothing
        // answers.
        BackendServer stopped = BackendServer.start(0);
        String url = stopped.url();
        stopped.stop();
        // Points the app at the dead address; the finally block restores the fixture server's
        // address so later tests reach it again.
        System.setProperty("selvavan.server", url);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Gives the failed image fetch time on its own thread before idling; no warning dialog
            // may then exist.
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            System.setProperty("selvavan.server", Fixtures.server().url());
        }
    }

    @Test
    public void depositAsksPortalThenCategoryByPackage() {
        MainActivity siti = home(Fixtures.SITI);
        siti.findViewById(R.id.member_deposit).performClick();
        // For this member, item 1 of the portal dialog and then item 1 of the category dialog
        // start a deposit screen with deposit_type "1".
        pick("Pilih Portal Simpan", 1);
        pick("Pilih Kategori Simpanan", 1);
        assertEquals("1", started(siti, UserDepositMidtrans.class).getStringExtra("deposit_type"));

        MainActivity budi = home(Fixtures.BUDI);
        budi.findViewById(R.id.member_deposit).performClick();
        // This member has no package, so picking portal 0 starts UserDeposit straight away and the
        // top dialog is still the portal dialog.
        pick("Pilih Portal Simpan", 0);
        assertEquals("no package: no category dialog", "Pilih Portal Simpan", ((ListDialog) ShadowDialog.getLatestDialog()).builder.title);
        assertEquals("0", started(budi, UserDeposit.class).getStringExtra("deposit_type"));
    }

    @Test
    public void transferAsksPermissionsThenCategoryThenOpensContactList() {
        MainActivity home = home(Fixtures.SITI);
        home.findViewById(R.id.member_transfer).performClick();
        ShadowLooper.idleMainLooper();
        // Transfer first starts Dexter's permission activity; the test builds it from that intent
        // and answers with both permissions granted.
        Intent dexter = started(home, DexterActivity.class);
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Grant results of 0 equal PackageManager.PERMISSION_GRANTED, one per entry of
        // PERMISSIONS.
        asking.onRequestPermissionsResult(42, PERMISSIONS, new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        // The category dialog appears only after the grant; item 0 opens the contact list with
        // category "4" and the package flag "true".
        pick("Pilih Kategori Pembayaran", 0);
        Intent contacts = started(home, ContactListViewActivity.class);
        assertEquals("4", contacts.getStringExtra("category"));
        assertEquals("true", contacts.getStringExtra("deposit_tabungan_sembako"));
    }

    @Test
    public void paymentCategoriesFollowThePackageType() throws Exception {
        // Granting up front skips the Dexter step, so tapping transfer shows the category dialog
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity andi = home(Fixtures.ANDI);
        andi.findViewById(R.id.member_transfer).performClick();
        // The first category offered depends on the member's package, checked here for three
        // members.
        assertEquals("Simpanan Paket Sembako", items()[0]);

        MainActivity budi = home(Fixtures.BUDI);
        budi.findViewById(R.id.member_transfer).performClick();
        assertEquals("Tarik Tunai Via Mitra Nusa Store", items()[0]);
        pick("Pilih Kategori Pembayaran", 0);
        assertEquals("5", started(budi, ContactListViewActivity.class).getStringExtra("category"));

        com.google.gson.JsonObject gold = Fixtures.server().record(Fixtures.server().member(Fixtures.BUDI));
        // profile_access_application holds a JSON string whose deposit field is itself a JSON
        // string with deposit_tabungan_emas "1", hence the double escaping.
        gold.addProperty("profile_access_application", "{\"deposit\":\"{\\\"deposit_tabungan_emas\\\":\\\"1\\\"}\"}");
        Fixtures.store("user", "data", gold.toString());
        // Built without signing in again, so it reads the row just stored.
        MainActivity emas = Robolectric.buildActivity(MainActivity.class).setup().get();
        emas.findViewById(R.id.member_transfer).performClick();
        assertEquals("Bayar Simpanan Pokok Emas", items()[0]);
        pick("Pilih Kategori Pembayaran", 0);
        Intent goldList = started(emas, ContactListViewActivity.class);
        assertEquals("6", goldList.getStringExtra("category"));
        assertEquals("the gold-only member's own gold access", "true", goldList.getStringExtra("deposit_tabungan_emas"));
    }

    @Test
    public void shuTakesTheTokenStepThenOpensProfitPage() throws Exception {
        MainActivity home = home(Fixtures.SITI);
        // Read before the tap so the profit page can be checked to receive the same token.
        String token = stored("token", "hash");
        home.findViewById(R.id.member_profit).performClick();
        // The token step answers off the main thread, so awaitStart waits for the start instead of
        // reading it at once.
        Intent profit = Fixtures.awaitStart(home);
        assertEquals(UserProfitWebview.class.getName(), profit.getComponent().getClassName());
        assertEquals(token, profit.getStringExtra("api_token"));
        assertEquals(Fixtures.SITI, profit.getStringExtra("user_id"));
        assertEquals("7c2e9b04d1a8f356", profit.getStringExtra("user_key"));
    }

    @Test
    public void menuButtonsAndProductGridOpenTheirScreens() {
        MainActivity home = home(Fixtures.SITI);
        home.findViewById(R.id.member_withdraw).performClick();
        started(home, UserWithdraw.class);
        home.findViewById(R.id.member_buy).performClick();
        started(home, UserBuyWebview.class);
        home.findViewById(R.id.product_1).performClick();
        Intent product = started(home, AppWebviewProduct.class);
        // Grid items open AppWebviewProduct with url and TITLE_BAR extras; product_1 and
        // product_17 are the samples checked.
        assertEquals(ApiUrls.buyUrl + "/nabung_emas", product.getStringExtra("url"));
        assertEquals("Agunan", product.getStringExtra("TITLE_BAR"));
        home.findViewById(R.id.product_17).performClick();
        product = started(home, AppWebviewProduct.class);
        assertEquals(ApiUrls.tabunganPaketEmasMenuUrl, product.getStringExtra("url"));
        assertEquals("Paket Emas", product.getStringExtra("TITLE_BAR"));
        // The product URL begins with the fixture server's address, so ApiUrls follows the server
        // the tests run against.
        assertTrue(product.getStringExtra("url").startsWith(Fixtures.server().url()));
    }

    @Test
    public void sliderUpdateCheckAndPingIndicator() {
        MainActivity home = home(Fixtures.SITI);
        SliderView slider = home.findViewById(R.id.imageSlider);
        // The slider holds three banners and shows banner_1 first.
        assertEquals(3, slider.adapter.getCount());
        Drawable first = ((ImageView) slider.getChildAt(0)).getDrawable();
        assertEquals(R.drawable.banner_1, shadowOf(first).getCreatedFromResId());
        assertEquals(Color.TRANSPARENT, slider.selectedColor);
        assertEquals("in-app update checked in immediate mode, store answers no update", 1, UpdateManager.f.b);
        assertNull(shadowOf(home).getNextStartedActivity());
        // The ping indicator sits inside fooFragment's view and is green with the fixture back end
        // answering.
        View ping = ((ViewGroup) home.findViewById(R.id.fooFragment)).findViewById(R.id.ping_indicator);
        assertEquals(Color.GREEN, ((ColorDrawable) ping.getBackground()).getColor());
    }
}
