/*
 * Drives the deposit and withdrawal screens under Robolectric against the BackendServer from
 * Fixtures. A flow signs a member in and opens an amount screen with open(). It presses keypad
 * digits, clicks the transfer button and takes the next screen's intent from Fixtures.awaitStart.
 * That screen is then reopened with the same intent, and the test checks the URL its WebView
 * loaded and, through page(), what the server returns for it. storedToken() and key() read the
 * same stored token and user_key that the screens put into their queries. The last tests call
 * WebChromeClient and WebViewClient callbacks directly with requests and errors built by request()
 * and error().
 */
package com.selvavan;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import app.transfer.contacts.ApiUrls;

import com.google.gson.JsonObject;
import com.selvavan.activity.MessageAccountBlocked;
import com.selvavan.activity.UserDeposit;
import com.selvavan.activity.UserDepositMidtrans;
import com.selvavan.activity.UserDepositMidtransWebview;
import com.selvavan.activity.UserDepositWebview;
import com.selvavan.activity.UserDepositXendit;
import com.selvavan.activity.UserDepositXenditFee;
import com.selvavan.activity.UserDepositXenditSend;
import com.selvavan.activity.UserWithdraw;
import com.selvavan.activity.UserWithdrawWebview;
import com.selvavan.activity.UserWithdrawXenditWebview;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deposits (bank VA, second gateway, Xendit invoice) and withdrawals, from the amount screen to the web page. */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawTest {

    /**
     * Calls Fixtures.server() first so the server runs and its address property is set before the
     * activity is built. A null intent becomes an empty one, and setClass targets the given screen
     * either way, so an intent taken from awaitStart can be reopened as it is. setup() carries the
     * activity from create through resume, so its views and first page load exist on return.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Fixtures.server();
        if (intent == null) intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Presses the digits on the screen's number keyboard. */
    static void type(Activity screen, String digits) {
        // Expects the keyboard to hold rows, each a ViewGroup whose children are all Buttons. For
        // each character every row is scanned and every button labelled with it is clicked, so a
        // character with no key is passed over without failing, unlike Fixtures.type, which
        // asserts.
        ViewGroup keyboard = screen.findViewById(R.id.numberKeyboard);
        for (char c : digits.toCharArray()) {
            for (int r = 0; r < keyboard.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (((Button) row.getChildAt(k)).getText().toString().equals(String.valueOf(c))) row.getChildAt(k).performClick();
                }
            }
        }
    }

    static String page(String url) throws Exception {
        // Fetches the URL with a plain Java connection, outside the WebView, and decodes the whole
        // body as UTF-8, so a test can check what the server answers to the exact query the screen
        // built.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static WebView web(Activity screen) {
        return screen.findViewById(R.id.webview);
    }

    static String key(String userId) {
        // Reads user_key from the server's record of the member, the value the expected URLs carry
        // as user_key.
        return Fixtures.server().member(userId).get("user_key").getAsString();
    }

    static String storedToken() {
        // Takes the first row of `token`; Fixtures.store keeps that table at one row, so this is
        // the hash the screen sends as api_token.
        android.database.Cursor c = Fixtures.db().rawQuery("SELECT hash FROM `token`", null);
        c.moveToFirst();
        return c.getString(0);
    }

    /**
     * Typing 0,5,0,0,0,0 shows "50,000": the leading 0 adds nothing, so the amount is 50000, which
     * is also the nominal in the URL. The amount screen shows the connecting text, starts
     * UserDepositWebview and finishes itself. The query order is fixed as deposit_type, api_token,
     * user_id, user_key, nominal, and the page writes thousands with dots where the field uses
     * commas.
     */
    @Test
    public void bankDepositFromKeypadOpensBrivaPageWithTheMembersQuery() throws Exception {
        Fixtures.signIn(Fixtures.BUDI);
        UserDeposit screen = open(UserDeposit.class, new Intent().putExtra("deposit_type", "1"));
        assertEquals("Simpanan Paket Sembako", screen.frame_deposit_type.getText().toString());
        type(screen, "050000");
        assertEquals("50,000", screen.ed_currency.getText().toString());
        screen.btn_user_transfer.performClick();
        assertEquals(View.VISIBLE, screen.txt_connecting_to_server.getVisibility());
        Intent next = Fixtures.awaitStart(screen);
        assertEquals(UserDepositWebview.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        UserDepositWebview web = open(UserDepositWebview.class, next);
        String url = shadowOf(web(web)).getLastLoadedUrl();
        assertEquals(ApiUrls.brivaDepositUrl + "?deposit_type=1&api_token=" + storedToken() + "&user_id=" + Fixtures.BUDI
                + "&user_key=" + key(Fixtures.BUDI) + "&nominal=50000", url);
        assertTrue(page(url).contains("Budi Santoso - Saldo aktif Rp 2.500.000</p><p>Nominal: Rp 50.000"));
    }

    /**
     * An empty amount and 9,999 each give their own below-minimum text and start nothing. After
     * clearing, the eleven digits 25000000001 pass the screen's limit while being typed: a toast
     * appears and both the field and the amount string are emptied, so no over-limit amount is
     * left to send.
     */
    @Test
    public void depositAmountLimits() {
        Fixtures.signIn(Fixtures.BUDI);
        UserDeposit screen = open(UserDeposit.class, new Intent().putExtra("deposit_type", "9"));
        assertEquals("Simpanan Produktif", screen.frame_deposit_type.getText().toString());
        screen.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(screen).contains("Nominal tidak dapat kurang dari Rp10,000.- ! !"));
        type(screen, "9999");
        screen.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(screen).contains("Nominal tidak dapat kurang dari Rp10,000.- !"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.signin_otp_clear).performClick();
        type(screen, "25000000001");
        assertEquals("Nominal melebihi batas Transfer", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.ed_currency.getText().toString());
        assertEquals("", screen.amount);
    }

    @Test
    public void secondGatewayDepositOpensOyPageAndHandsDownloadsToTheDownloadManager() {
        Fixtures.signIn(Fixtures.SITI);
        UserDepositMidtrans screen = open(UserDepositMidtrans.class, new Intent().putExtra("deposit_type", "2"));
        assertEquals("Simpanan Pokok", screen.frame_deposit_type.getText().toString());
        type(screen, "100000");
        screen.btn_user_transfer.performClick();
        Intent next = Fixtures.awaitStart(screen);
        assertEquals(UserDepositMidtransWebview.class.getName(), next.getComponent().getClassName());

        UserDepositMidtransWebview web = open(UserDepositMidtransWebview.class, next);
        assertEquals(ApiUrls.oyDepositUrl + "?deposit_type=2&api_token=" + storedToken() + "&user_id=" + Fixtures.SITI
                + "&user_key=" + key(Fixtures.SITI) + "&nominal=100000", shadowOf(web(web)).getLastLoadedUrl());
        // Fires the WebView's download listener directly with a file URL on the server; the screen
        // is expected to queue exactly one DownloadManager request, show a toast, and name the
        // saved file after the URL's last path segment.
        shadowOf(web(web)).getDownloadListener().onDownloadStart(Fixtures.server().url() + "/bukti.pdf", "ua", "", "application/pdf", 10);
        DownloadManager dm = (DownloadManager) web.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        assertEquals("bukti.pdf", shadowOf(shadowOf(dm).getRequest(0)).getDestination().getLastPathSegment());
    }

    /** 3,000,000,001 is within the screen's limit and above int range: the fee screen computes it in long. */
    @Test
    public void xenditDepositShowsFeesPostsTheInvoiceAndOpensItOutsideTheApp() {
        Fixtures.signIn(Fixtures.BUDI);
        String fee = "{\"merchant\":\"4500\",\"fee\":\"1.5\",\"vat\":\"11\"}";
        // The fee JSON is given here as an intent extra and must reach the fee screen unchanged,
        // as checked after the click.
        UserDepositXendit screen = open(UserDepositXendit.class, new Intent().putExtra("deposit_type", "3").putExtra("xendit_fee", fee));
        assertEquals("Deposit Tabungan Paket Emas", screen.frame_deposit_type.getText().toString());
        // Ten digits: 3,000,000,001 is larger than Integer.MAX_VALUE, 2,147,483,647.
        type(screen, "3000000001");
        screen.btn_user_transfer.performClick();
        Intent next = Fixtures.awaitStart(screen);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        assertEquals(fee, next.getStringExtra("xendit_fee"));

        UserDepositXenditFee fees = open(UserDepositXenditFee.class, next);
        // fee ceil(45,000,000.015), VAT ceil(4,950,000.11), total ...003 rounded up by 97 plus the merchant's 4,500
        assertEquals("Rp.3,000,000,001", fees.jumlah_deposit.getText().toString());
        assertEquals("Rp.45,000,001", fees.biaya_transaksi.getText().toString());
        assertEquals("Rp.4,950,001", fees.pajak.getText().toString());
        assertEquals("Rp.97", fees.selisih.getText().toString());
        // Sum before rounding is 3,000,000,001 + 45,000,001 + 4,950,001 = 3,049,950,003; adding 97
        // gives 3,049,950,100, a multiple of 100, and the merchant's 4,500 gives 3,049,954,600.
        assertEquals("Rp.3,049,954,600", fees.total.getText().toString());
        fees.findViewById(R.id.xendit_send).performClick();
        Intent send = Fixtures.awaitStart(fees);
        // The server keeps every invoice posted during the run, so the last one is the one this
        // click created; its amount must survive as a long, and its invoice_url is handed to
        // UserDepositXenditSend.
        JsonObject invoice = Fixtures.server().invoices().get(Fixtures.server().invoices().size() - 1);
        assertEquals(3000000001L, invoice.get("amount").getAsLong());
        assertEquals("3", invoice.get("deposit_type").getAsString());
        assertEquals(invoice.get("invoice_url").getAsString(), send.getStringExtra("invoice_url"));

        UserDepositXenditSend last = open(UserDepositXenditSend.class, send);
        last.findViewById(R.id.open).performClick();
        // The open button passes the invoice URL to whatever handles ACTION_VIEW and finishes the
        // screen, so a fresh instance is opened to test the back button.
        Intent view = shadowOf(last).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(invoice.get("invoice_url").getAsString(), view.getDataString());
        assertTrue(last.isFinishing());
        UserDepositXenditSend back = open(UserDepositXenditSend.class, send);
        back.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }

    /** 30,000 plus fee 450 and VAT 50 already ends in 00: nothing to round, the merchant's 4,500 is still added. */
    @Test
    public void xenditTotalWithNothingToRoundStillAddsTheMerchantFee() {
        // The fee screen is opened directly with a money extra, with no sign-in and no amount
        // screen before it.
        Intent intent = new Intent().putExtra("money", "30000").putExtra("xendit_fee", "{\"merchant\":\"4500\",\"fee\":\"1.5\",\"vat\":\"11\"}");
        UserDepositXenditFee fees = open(UserDepositXenditFee.class, intent);
        assertEquals("Rp.0", fees.selisih.getText().toString());
        // VAT is 11% of 450, that is 49.5, raised to 50; 30,500 is already a multiple of 100, so
        // only the 4,500 is added.
        assertEquals("Rp.35,000", fees.total.getText().toString());
    }

    /**
     * Withdrawals load directWithdrawUrl, whose query has no deposit_type; 150,000 is exactly the
     * minimum the next test checks.
     */
    @Test
    public void withdrawFromKeypadOpensDirectWithdrawPage() throws Exception {
        Fixtures.signIn(Fixtures.SITI);
        UserWithdraw screen = open(UserWithdraw.class, null);
        type(screen, "150000");
        screen.btn_user_transfer.performClick();
        Intent next = Fixtures.awaitStart(screen);
        assertEquals(UserWithdrawWebview.class.getName(), next.getComponent().getClassName());

        UserWithdrawWebview web = open(UserWithdrawWebview.class, next);
        String url = shadowOf(web(web)).getLastLoadedUrl();
        assertEquals(ApiUrls.directWithdrawUrl + "?api_token=" + storedToken() + "&user_id=" + Fixtures.SITI
                + "&user_key=" + key(Fixtures.SITI) + "&nominal=150000", url);
        assertTrue(page(url).contains("Nominal: Rp 150.000"));
    }

    @Test
    public void withdrawLimitsAndFailedTokenStep() {
        // Starts the server before reading the member from it; the member JSON is stored as the
        // server holds it, and the token hash is one the server refuses, as the asserted message
        // shows.
        Fixtures.server();
        Fixtures.store("user", "data", Fixtures.server().member(Fixtures.SITI).toString());
        Fixtures.store("token", "hash", "expired");
        UserWithdraw screen = open(UserWithdraw.class, null);
        screen.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(screen).contains("Withdraw tidak dapat kurang dari Rp150,000.- ! !"));
        type(screen, "149999");
        screen.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(screen).contains("Nominal Withdraw tidak dapat kurang dari Rp150,000.- !"));
        // Typing goes on after the below-minimum error: 149999 followed by 000000 makes
        // 149,999,000,000, past the withdraw limit, so the amount is cleared and a toast appears.
        type(screen, "000000");
        assertEquals("", screen.amount);
        assertEquals("Nominal Withdraw melebihi batas Transfer", ShadowToast.getTextOfLatestToast());
        type(screen, "150000");
        // 150,000 passes the minimum, so the click reaches the network token step; its failure
        // must re-enable the button, hide the connecting text and start no screen.
        screen.btn_user_transfer.performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(screen).contains("Token tidak valid !"));
        assertTrue(screen.btn_user_transfer.isEnabled());
        assertEquals(View.GONE, screen.txt_connecting_to_server.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void xenditWithdrawPageLoadsWithItsFixedTitle() {
        // Only intent extras feed this screen. The user_key holds '&', which the loaded URL must
        // carry as %26 so that it does not split the query.
        Intent intent = new Intent().putExtra("api_token", "t1").putExtra("user_id", Fixtures.ANDI)
                .putExtra("user_key", "k&1").putExtra("nominal", "200000");
        UserWithdrawXenditWebview web = open(UserWithdrawXenditWebview.class, intent);
        assertEquals(ApiUrls.xenditWithdrawUrl + "?api_token=t1&user_id=" + Fixtures.ANDI + "&user_key=k%261&nominal=200000",
                shadowOf(web(web)).getLastLoadedUrl());
        assertEquals("Transfer Rekening Bank", web.fragment_webview_title.getText().toString());
    }

    /** The spinner while loading, the error overlay, and the router handed the finished page. */
    @Test
    public void depositPageSpinnerErrorOverlayAndRouter() {
        UserDepositWebview web = open(UserDepositWebview.class, new Intent().putExtra("deposit_type", "1"));
        WebView view = web(web);
        // Progress below 100 shows the spinner and 100 hides it; finishing a page without a
        // category parameter starts nothing.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, web.rotateloading.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.rotateloading.getVisibility());
        assertNull("a page without a category opens nothing", shadowOf(web).getNextStartedActivity());

        // The request answers isForMainFrame with true, so the failure concerns the page itself
        // and the overlay appears.
        shadowOf(view).getWebViewClient().onReceivedError(view, request(), error(-2));
        assertEquals(View.VISIBLE, web.error_webview.getVisibility());

        // Robolectric runs the client's page-load callbacks so the next loadUrl reaches the
        // router. The category parameter selects MessageAccountBlocked, and the message goes along
        // as an extra with '+' decoded to a space.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(ApiUrls.brivaDepositUrl + "?category=ACCOUNT_BLOCKED&message=Akun+diblokir");
        Intent next = Fixtures.awaitStart(web);
        assertEquals(MessageAccountBlocked.class.getName(), next.getComponent().getClassName());
        assertEquals("Akun diblokir", next.getStringExtra("message"));
    }

    /** An image or icon of the page that fails to load leaves the working page shown. */
    @Test
    public void depositAndWithdrawPagesKeepShowingWhenOnlyASubresourceFails() {
        // The same check for four web screens; the withdraw screens open with no extras at all.
        subresourceFails(open(UserDepositWebview.class, new Intent().putExtra("deposit_type", "1")));
        subresourceFails(open(UserDepositMidtransWebview.class, new Intent().putExtra("deposit_type", "1")));
        subresourceFails(open(UserWithdrawWebview.class, null));
        subresourceFails(open(UserWithdrawXenditWebview.class, null));
    }

    static void subresourceFails(Activity screen) {
        // isForMainFrame answers false, so the failure belongs to a subresource; the assertion
        // message names the screen that failed.
        shadowOf(web(screen)).getWebViewClient().onReceivedError(web(screen), request(false), error(-6));
        assertEquals(screen.getLocalClassName(), View.GONE, screen.findViewById(R.id.error_webview).getVisibility());
    }

    /** A request for the page itself. */
    static WebResourceRequest request() {
        return request(true);
    }

    static WebResourceRequest request(boolean mainFrame) {
        // Builds the request as a dynamic proxy. Methods returning Uri give Uri.EMPTY; methods
        // returning boolean give true only for isForMainFrame, and only when mainFrame is set;
        // every other method gives null.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> m.getReturnType() == Uri.class ? Uri.EMPTY
                        : m.getReturnType() == boolean.class ? (Object) (mainFrame && m.getName().equals("isForMainFrame")) : null);
    }

    static WebResourceError error(int code) {
        // An anonymous subclass carrying only the code and a description made from it, to pass to
        // onReceivedError.
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "net error " + code;
            }
        };
    }
}
