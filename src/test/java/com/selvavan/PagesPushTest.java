/*
 * Robolectric tests for the web-view screens (product, catalog, buy, top-up, profit), the push
 * message service, the OTP debug screen and two views that draw shadows. Web screens are opened
 * with DepositWithdrawTest.open, then loadedAfterTokenStep waits until the WebView has loaded a
 * URL, because screens that fetch a token load their page only after that request returns. Push
 * tests hand the service a MESSAGING_EVENT intent, then count fund_update rows and posted
 * notifications. The drawing test lays a view tree out 480 px wide and draws it into a Recorder
 * canvas that counts paths and circles instead of painting them.
 */
package com.selvavan;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.transfer.contacts.ApiUrls;

import com.selvavan.activity.AppWebviewProduct;
import com.selvavan.activity.MessageApplicationUpdate;
import com.selvavan.activity.ProductWebview;
import com.selvavan.activity.SQLiteMap;
import com.selvavan.activity.UserBuyWebview;
import com.selvavan.activity.UserProfitWebview;
import com.selvavan.activity.UserWebviewTopupKKMISMART;
import com.selvavan.device.io.firbase.FirebaseCloudMessagingRegistrationService;
import com.selvavan.material.sundadialogui.shadow.ShadowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvavan.DepositWithdrawTest.error;
import static com.selvavan.DepositWithdrawTest.key;
import static com.selvavan.DepositWithdrawTest.open;
import static com.selvavan.DepositWithdrawTest.request;
import static com.selvavan.DepositWithdrawTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product and buy pages, the push service, the OTP debug screen and the shadow views. */
@RunWith(RobolectricTestRunner.class)
public class PagesPushTest {

    static String loadedAfterTokenStep(Activity screen) {
        WebView view = web(screen);
        // The last loaded URL stays null until the screen loads its page, so waiting on it covers
        // the token request that runs first.
        Fixtures.waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    static String storedToken() {
        // Delegates so both test classes read the stored token the same way.
        return DepositWithdrawTest.storedToken();
    }

    @Test
    public void productPageFromHomeGridLoadsWithTokenPicksFilesAndRoutesTheFinishedPage() {
        Fixtures.signIn(Fixtures.BUDI);
        AppWebviewProduct screen = open(AppWebviewProduct.class,
                new Intent().putExtra("url", ApiUrls.PRODUCT_32_URL).putExtra("TITLE_BAR", "Produk"));
        assertEquals("Produk", screen.fragment_webview_title.getText().toString());
        assertEquals(View.VISIBLE, screen.rotateloading.getVisibility());
        // The page URL gets api_token, user_id and user_key appended as its query, in that order.
        assertEquals(ApiUrls.PRODUCT_32_URL + "?api_token=" + storedToken() + "&user_id=" + Fixtures.BUDI + "&user_key=" + key(Fixtures.BUDI),
                loadedAfterTokenStep(screen));
        // Progress 100 hides the loading spinner and starts no screen.
        shadowOf(screen.webView).getWebChromeClient().onProgressChanged(screen.webView, 100);
        assertEquals(View.GONE, screen.rotateloading.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        Uri[] picked = new Uri[1];
        // The chrome client accepts the request by returning true and starts the chooser's
        // ACTION_GET_CONTENT intent for a result; the callback keeps the first uri it gets.
        assertTrue(shadowOf(screen.webView).getWebChromeClient().onShowFileChooser(screen.webView, uris -> picked[0] = uris[0], chooser()));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Delivering RESULT_OK with a content uri hands that uri on to the file callback.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/ktp.jpg")));
        assertEquals(Uri.parse("content://media/ktp.jpg"), picked[0]);

        // After the page callbacks run, loading a URL whose query has category=APPLICATION_UPDATE
        // starts the update notice with the query's message, "Versi+baru" decoded to "Versi baru".
        shadowOf(screen.webView).performSuccessfulPageLoadClientCallbacks();
        screen.webView.loadUrl(ApiUrls.PRODUCT_32_URL + "?category=APPLICATION_UPDATE&message=Versi+baru");
        Intent next = Fixtures.awaitStart(screen);
        assertEquals(MessageApplicationUpdate.class.getName(), next.getComponent().getClassName());
        assertEquals("Versi baru", next.getStringExtra("message"));
    }

    /** ProductWebViewClient leaves the overlay hidden for code -2 (host lookup) only. */
    @Test
    public void productPageErrorOverlayExceptHostLookup() {
        Fixtures.signIn(Fixtures.BUDI);
        AppWebviewProduct screen = open(AppWebviewProduct.class, new Intent().putExtra("url", ApiUrls.PRODUCT_32_URL));
        loadedAfterTokenStep(screen);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP and leaves the overlay hidden; -6 is ERROR_CONNECT
        // and shows it.
        shadowOf(screen.webView).getWebViewClient().onReceivedError(screen.webView, request(), error(-2));
        assertEquals(View.GONE, screen.error_webview.getVisibility());
        shadowOf(screen.webView).getWebViewClient().onReceivedError(screen.webView, request(), error(-6));
        assertEquals(View.VISIBLE, screen.error_webview.getVisibility());
    }

    @Test
    public void catalogPageLoadsTheLinkAndOpensShopLinksOutside() {
        ProductWebview screen = open(ProductWebview.class, new Intent().putExtra("link", "beras-5kg"));
        // The "link" extra is appended to the catalog URL after "new/".
        assertEquals(ApiUrls.catalogProductUrl + "new/beras-5kg", shadowOf(screen.webView).getLastLoadedUrl());
        // URLs under the catalog address return false and load in place with nothing started; any
        // other URL opens in an outside ACTION_VIEW and finishes the screen.
        assertFalse(shadowOf(screen.webView).getWebViewClient().shouldOverrideUrlLoading(screen.webView, ApiUrls.catalogProductUrl + "new/gula"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(screen.webView).getWebViewClient().shouldOverrideUrlLoading(screen.webView, "https://examplehost.id/bayar");
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://examplehost.id/bayar", outside.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buyPageLoadsWithTheMembersIdsAfterTokenStep() {
        Fixtures.signIn(Fixtures.SITI);
        UserBuyWebview screen = open(UserBuyWebview.class, null);
        assertEquals(ApiUrls.buyUrl + "?api_token=" + storedToken() + "&user_id=" + Fixtures.SITI + "&user_key=" + key(Fixtures.SITI),
                loadedAfterTokenStep(screen));
    }

    @Test
    public void pagesStayWhenOnlyASubResourceFails() {
        Fixtures.signIn(Fixtures.SITI);
        UserBuyWebview buy = open(UserBuyWebview.class, null);
        loadedAfterTokenStep(buy);
        // Each screen gets the same subresource-failure check once its page has loaded.
        DepositWithdrawTest.subresourceFails(buy);
        UserWebviewTopupKKMISMART topup = open(UserWebviewTopupKKMISMART.class, null);
        loadedAfterTokenStep(topup);
        DepositWithdrawTest.subresourceFails(topup);
        AppWebviewProduct product = open(AppWebviewProduct.class, new Intent().putExtra("url", ApiUrls.PRODUCT_32_URL));
        loadedAfterTokenStep(product);
        DepositWithdrawTest.subresourceFails(product);
        // The catalog and profit pages load without a token request, so they are checked without
        // waiting.
        DepositWithdrawTest.subresourceFails(open(ProductWebview.class, new Intent().putExtra("link", "beras-5kg")));
        DepositWithdrawTest.subresourceFails(open(UserProfitWebview.class, null));
    }

    @Test
    public void profitPageLoadsWithItsExtrasTitledShu() {
        UserProfitWebview screen = open(UserProfitWebview.class,
                new Intent().putExtra("api_token", "tok").putExtra("user_id", Fixtures.ANDI).putExtra("user_key", "k1"));
        // The three extras go straight into the query; the title is fixed as "SHU".
        assertEquals(ApiUrls.profitUrl + "?api_token=tok&user_id=" + Fixtures.ANDI + "&user_key=k1", shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("SHU", screen.fragment_webview_title.getText().toString());
    }

    @Test
    public void topupPageLoadsAfterTokenStep() {
        Fixtures.signIn(Fixtures.BUDI);
        UserWebviewTopupKKMISMART screen = open(UserWebviewTopupKKMISMART.class, null);
        // The top-up page is the buy URL's electric_money path with provider=kkmismart, followed
        // by the same three ids.
        assertEquals(ApiUrls.buyUrl + "/electric_money?provider=kkmismart&api_token=" + storedToken() + "&user_id=" + Fixtures.BUDI
                + "&user_key=" + key(Fixtures.BUDI), loadedAfterTokenStep(screen));
    }

    /** Hands the service a push as the Firebase client does: a MESSAGING_EVENT intent with the message's extras. */
    static void push(String... extras) {
        // Every push carries these two fixed extras; the varargs then come in key, value pairs,
        // and an odd count throws at the last key.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "123456").putExtra("google.message_id", "0:1");
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // create() then startCommand delivers the intent as the service's start command, flags 0,
        // start id 1.
        Robolectric.buildService(FirebaseCloudMessagingRegistrationService.class, intent).create().startCommand(0, 1);
    }

    static int fundUpdateRows() {
        Cursor c = Fixtures.db().rawQuery("SELECT * FROM `fund_update`", null);
        // Counts every marker row, whatever its status.
        return c.getCount();
    }

    @Test
    public void pushWithNotificationPartPostsASystemNotification() {
        // Title and body in the gcm.notification fields post one system notification and add no
        // fund marker row.
        push("gcm.notification.title", "Setoran masuk", "gcm.notification.body", "Rp 50.000 diterima");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Setoran masuk", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Rp 50.000 diterima", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(0, fundUpdateRows());
    }

    @Test
    public void fundCategoriesMarkARefreshOtherCategoriesDoNot() {
        // A promo category adds no row; gcm_update_fund and gcm_deposit_tabungan_sembako each add
        // one, so the count goes 0, 1, 2, and none of these category-only pushes posts a
        // notification.
        push("category", "gcm_promo");
        assertEquals(0, fundUpdateRows());
        push("category", "gcm_update_fund");
        assertEquals(1, fundUpdateRows());
        push("category", "gcm_deposit_tabungan_sembako");
        assertEquals(2, fundUpdateRows());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void otpDebugScreenShowsStoredOtpTime() {
        // With no otp row the screen shows a fixed message; a freshly opened screen after storing
        // a time shows that time as stored.
        assertEquals("Does not have OTP data on device !", open(SQLiteMap.class, null).map.getText().toString());
        Fixtures.store("otp", "time", "2024-05-01 10:15:00");
        assertEquals("2024-05-01 10:15:00", open(SQLiteMap.class, null).map.getText().toString());
    }

    /** Counts the shapes that reach the canvas when a view tree is drawn. */
    static class Recorder extends Canvas {
        /**
         * Counts of drawPath and drawCircle calls; the overrides skip the superclass, so these
         * shapes are counted, not painted.
         */
        int paths;
        int circles;

        Recorder() {
            // A 480 × 800 ARGB bitmap backs the canvas, the same bounds draw measures views
            // against.
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths++;
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles++;
        }
    }

    static Recorder draw(View root) {
        // Width is exactly 480 and height at most 800; layout then uses the measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        Recorder canvas = new Recorder();
        root.draw(canvas);
        return canvas;
    }

    @Test
    public void shadowViewAndShadowLayoutDrawTheirShadowsInAViewTree() {
        Activity screen = open(SQLiteMap.class, null);
        FrameLayout parent = new FrameLayout(screen);
        parent.addView(new ShadowView(screen, null), new FrameLayout.LayoutParams(480, 200));
        // By the assertion message, ShadowView makes one stroke per alpha step, sixteen in all.
        assertEquals("one stroke per alpha", 16, draw(parent).paths);

        ViewGroup dialog = (ViewGroup) LayoutInflater.from(screen).inflate(R.layout.sunda_dialog_ui, null);
        ShadowLayout shadow = dialog.findViewById(R.id.sundadialogui_click_dismiss_shadow);
        assertEquals(0x40000000, shadow.shadowColor);
        assertEquals(0x0010, shadow.shadowShape);
        assertEquals(0x1111, shadow.shadowSides);
        draw(dialog);
        // its software layer draws it into its own cache, so draw it here as that cache does
        Recorder canvas = new Recorder();
        shadow.draw(canvas);
        // The shadow shape is drawn once, as a circle.
        assertEquals(1, canvas.circles);
        // Each side's padding is the shadow radius plus 5 dp, truncated to int.
        int pad = (int) (shadow.shadowRadius + shadow.dpToPx(5));
        assertEquals(pad, shadow.getPaddingLeft());
        // Measured width is the 36 dp content converted by density plus padding on both sides,
        // within 1 px; at density 1 and pad 10 that is 56.
        assertEquals(36 * screen.getResources().getDisplayMetrics().density + 2 * pad, shadow.getMeasuredWidth(), 1);
    }

    static WebChromeClient.FileChooserParams chooser() {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        };
    }
}
