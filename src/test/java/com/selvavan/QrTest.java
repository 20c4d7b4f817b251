/*
 * Exercises the QR features under Robolectric: a member's own QR card, scanning another member's
 * QR to pay, receiving through QRIS, and a GQR withdrawal. The helpers chain into each other:
 * memberQr renders a member's code on QRTransferImg and reads it back through decode, scan feeds
 * that text to QRCode's reader as a second signed-in member, and the intent it returns is used to
 * build the next activity in the flow. Balances, invoices and sent requests are read from the fake
 * server in Fixtures before and after an action, so the tests compare differences rather than
 * fixed totals. The helpers call Fixtures.signIn themselves, so the last sign-in decides whose
 * session the next activity sees.
 */
package com.selvavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.selvavan.activity.AppWebviewProduct;
import com.selvavan.activity.QRCode;
import com.selvavan.activity.QRIS;
import com.selvavan.activity.QRISAmount;
import com.selvavan.activity.QRTransferImg;
import com.selvavan.activity.QR_GQR;
import com.selvavan.activity.QR_GQR_Create;
import com.selvavan.activity.UserMoneyTransferSimpananProduktif;
import com.selvavan.activity.UserMoneyTransferSuccess;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import app.transfer.contacts.ApiUrls;

import org.json.JSONObject;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR: scan to pay a member, my QR, QRIS and GQR. */
@RunWith(RobolectricTestRunner.class)
public class QrTest {
    /**
     * Granted to the test application inside qrisIntent before QRISAmount is built.
     */
    static final String[] QRIS_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_CONTACTS"};

    /**
     * Reads the text of the QR an ImageView currently shows by running the bitmap through ZXing.
     * The drawable must be a BitmapDrawable or the cast fails. RGBLuminanceSource turns the ARGB
     * pixels into grey levels, HybridBinarizer splits them into black and white, and
     * MultiFormatReader tries the known barcode formats. If no code is found the reader throws,
     * and the test fails through the declared Exception.
     */
    static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel, so a 300 by 300 bitmap gives 90000 entries; the stride passed next
        // equals the width, so rows are packed back to back with no gaps.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The QR that QRTransferImg shows for the signed-in member, read back from its bitmap. */
    static String memberQr(String userId) throws Exception {
        // The sign-in must come first because QRTransferImg draws the code of whoever is signed
        // in; scan then signs in again as the payer.
        Fixtures.signIn(userId);
        return decode(Robolectric.buildActivity(QRTransferImg.class).setup().get().QRimageViewBitmap);
    }

    /** Scans a member's QR on QRCode (as a signed-in payer) and returns the screen it opens. */
    static Intent scan(String payer, String qr) {
        Fixtures.signIn(payer);
        QRCode scanner = Robolectric.buildActivity(QRCode.class).setup().get();
        // The reader must accept the text before the test waits for a started screen, or the wait
        // would only time out with a less helpful failure.
        assertTrue(scanner.qrCodeReaderView.decode(qr));
        return Fixtures.awaitStart(scanner);
    }

    @Test
    public void myQrShowsNameCodeAndTheMemberPayload() throws Exception {
        Fixtures.signIn(Fixtures.BUDI);
        QRTransferImg mine = Robolectric.buildActivity(QRTransferImg.class).setup().get();
        assertEquals("Budi Santoso", mine.card_nama.getText().toString());
        assertEquals("KKMI-000101", mine.card_kode_anggota.getText().toString());
        // The QR text is Base64 of a UTF-8 JSON object, so both layers are undone before the "hp"
        // and "app" fields can be read.
        JSONObject payload = new JSONObject(new String(Base64.decode(decode(mine.QRimageViewBitmap), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(Fixtures.BUDI, payload.getString("hp"));
        assertEquals("kkmi", payload.getString("app"));
        mine.card_back.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedMemberQrOpensSimpananProduktifForThatMember() throws Exception {
        // Order matters: memberQr signs in as the receiver to render the code, and only then does
        // scan switch the session to the payer.
        Intent next = scan(Fixtures.BUDI, memberQr(Fixtures.ANDI));
        assertEquals(UserMoneyTransferSimpananProduktif.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("category"));
        assertEquals(Fixtures.ANDI, next.getStringExtra("receiver"));
        assertEquals("Andi Wijaya", next.getStringExtra("name"));
        // fund_limit carries the payer's balance as a decimal string, read from the server right
        // after the scan.
        assertEquals(String.valueOf(Fixtures.server().balance(Fixtures.BUDI)), next.getStringExtra("fund_limit"));
    }

    @Test
    public void qrThatIsNotAMembersShowsTheErrorThenAMembersStillOpens() throws Exception {
        String andi = memberQr(Fixtures.ANDI);
        Fixtures.signIn(Fixtures.BUDI);
        QRCode scanner = Robolectric.buildActivity(QRCode.class).setup().get();
        // A payload that is not a member code is rejected at once with on-screen text, so no wait
        // is needed here.
        scanner.qrCodeReaderView.decode("https://example.com/not-a-member");
        assertTrue(Fixtures.screenText(scanner).contains("QR Code tidak dikenali !"));
        // This payload has the right "app" marker but an unregistered phone, so the rejection
        // depends on a server lookup and is awaited below.
        String stranger = Base64.encodeToString("{\"app\":\"kkmi\", \"hp\":\"811000111\"}".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        scanner.qrCodeReaderView.decode(stranger);
        Fixtures.waitFor(() -> Fixtures.screenText(scanner).contains("Nomor tujuan tidak terdaftar sebagai anggota !"));
        // Neither rejection may start a screen, and the next line checks that the scanner still
        // accepts a valid member code afterwards.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.qrCodeReaderView.decode(andi));
        assertEquals(UserMoneyTransferSimpananProduktif.class.getName(), Fixtures.awaitStart(scanner).getComponent().getClassName());
    }

    @Test
    public void simpananProduktifChecksTheAmountThenTransfersAndShowsSuccess() throws Exception {
        Intent intent = scan(Fixtures.BUDI, memberQr(Fixtures.ANDI));
        // Balances are taken before paying so the checks at the end compare differences, not
        // absolute values.
        long budi = Fixtures.server().balance(Fixtures.BUDI), andi = Fixtures.server().balance(Fixtures.ANDI);
        UserMoneyTransferSimpananProduktif pay = Robolectric.buildActivity(UserMoneyTransferSimpananProduktif.class, intent).setup().get();
        // The checks run from the bottom up: an empty field and then 9000 fall below the Rp10,000
        // minimum, 25000000000 hits the fixed ceiling, and balance plus one passes the ceiling but
        // exceeds fund_limit, which holds the payer's balance.
        pay.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(pay).contains("Transfer Uang tidak dapat kurang dari Rp10,000.- ! !"));
        pay.ed_currency.setText("9000");
        pay.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(pay).contains("Transfer Uang tidak dapat kurang dari Rp10,000.- !"));
        pay.ed_currency.setText("25000000000");
        pay.btn_user_transfer.performClick();
        assertEquals("Nominal Uang melebihi batas Transfer", ShadowToast.getTextOfLatestToast());
        pay.ed_currency.setText(String.valueOf(Fixtures.server().balance(Fixtures.BUDI) + 1));
        pay.btn_user_transfer.performClick();
        assertEquals("Nominal Uang melebihi limit Transfer", ShadowToast.getTextOfLatestToast());

        // 15000 clears every check; the success screen receives it grouped with a dot as "Rp
        // 15.000".
        pay.ed_currency.setText("15000");
        pay.btn_user_transfer.performClick();
        Intent done = Fixtures.awaitStart(pay);
        assertEquals(UserMoneyTransferSuccess.class.getName(), done.getComponent().getClassName());
        assertEquals("Rp 15.000", done.getStringExtra("amount"));
        assertEquals(budi - 15000, Fixtures.server().balance(Fixtures.BUDI));
        assertEquals(andi + 15000, Fixtures.server().balance(Fixtures.ANDI));
        // The newest transfer on the server must be tagged "produktif", which ties the balance
        // change to this screen.
        assertEquals("produktif", Fixtures.server().transfers().get(Fixtures.server().transfers().size() - 1).get("kind").getAsString());
    }

    @Test
    public void simpananProduktifWithoutAFundLimitSendsNothing() throws Exception {
        Intent intent = scan(Fixtures.BUDI, memberQr(Fixtures.ANDI));
        // With fund_limit removed, TransferTest's shared check is given a 15000 amount that is
        // otherwise valid, so any refusal comes from the missing limit and not from the amount.
        intent.removeExtra("fund_limit");
        UserMoneyTransferSimpananProduktif pay = Robolectric.buildActivity(UserMoneyTransferSimpananProduktif.class, intent).setup().get();
        TransferTest.refusedOverTheLimit(pay, pay.ed_currency, pay.btn_user_transfer, "15000");
    }

    @Test
    public void scannerControlsTorchInfoTabsAndDoubleBack() {
        Fixtures.signIn(Fixtures.BUDI);
        QRCode scanner = Robolectric.buildActivity(QRCode.class).setup().get();
        // Each click flips the reader's torch, so two clicks return it to off.
        scanner.flashButton.performClick();
        assertTrue(scanner.qrCodeReaderView.torchEnabled);
        scanner.flashButton.performClick();
        assertFalse(scanner.qrCodeReaderView.torchEnabled);
        scanner.qrinfo.performClick();
        assertEquals("QR Info", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The QRIS item opens the web product screen with the deposit URL and the "QRIS" title
        // bar.
        scanner.findViewById(R.id.barode_qris).performClick();
        Intent deposit = shadowOf(scanner).getNextStartedActivity();
        assertEquals(AppWebviewProduct.class.getName(), deposit.getComponent().getClassName());
        assertEquals(ApiUrls.oyDepositV2Url, deposit.getStringExtra("url"));
        assertEquals("QRIS", deposit.getStringExtra("TITLE_BAR"));
        scanner.findViewById(R.id.show_qr).performClick();
        assertEquals(QRISAmount.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes one intent off the queue per call, so each check sees only
        // the intent from the click just before it.
        scanner.qrtoken_click_dismiss.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        scanner.findViewById(R.id.barode).performClick();
        assertEquals(QRTransferImg.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        // After opening QRTransferImg, the reader's g.started flag must be false.
        assertFalse("camera stopped", scanner.qrCodeReaderView.g.started);

        // A fresh scanner is used for the back-press sequence. The first press shows the toast,
        // idling 2100 ms lets that window pass so the second press only shows the toast again, and
        // the third press, made inside the new window, finishes the activity.
        QRCode again = Robolectric.buildActivity(QRCode.class).setup().get();
        again.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        again.onBackPressed();
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Signs in the payer fixture and builds a fresh QRISAmount; shared by the limit test and
     * qrisIntent.
     */
    static QRISAmount qrisAmount() {
        Fixtures.signIn(Fixtures.BUDI);
        return Robolectric.buildActivity(QRISAmount.class).setup().get();
    }

    @Test
    public void qrisAmountLimitsAndRemark() {
        QRISAmount amount = qrisAmount();
        // The invoice count is taken first so the final check proves that none of the rejected
        // amounts created an invoice on the server.
        int invoices = Fixtures.server().invoices().size();
        amount.btn_user_transfer.performClick();
        // An empty field and 999 both fall below the Rp1,000 minimum, each with its own message,
        // and 2000000 is over the maximum and shows a toast.
        assertTrue(Fixtures.screenText(amount).contains("Penerimaan Transfer tidak dapat kurang dari Rp1,000.- ! !"));
        amount.ed_currency.setText("999");
        amount.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(amount).contains("Penerimaan Transfer melalui QRIS tidak dapat kurang dari Rp1,000.- !"));
        amount.ed_currency.setText("2000000");
        amount.btn_user_transfer.performClick();
        assertEquals("Nominal melebihi batas Penerimaan Transfer", ShadowToast.getTextOfLatestToast());
        // Pending main-looper work runs before the invoices are counted, so anything posted by the
        // last click is included.
        ShadowLooper.idleMainLooper();
        assertEquals(invoices, Fixtures.server().invoices().size());
    }

    /** QRISAmount with 150,000 and a remark, up to the QRIS screen it opens. */
    static Intent qrisIntent() {
        // Builds the valid QRIS request, 150000 with the remark "Arisan", and returns the intent
        // for the QRIS screen that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(QRIS_PERMISSIONS);
        QRISAmount amount = qrisAmount();
        amount.ed_currency.setText("150000");
        amount.ed_remark.setText("Arisan");
        amount.btn_user_transfer.performClick();
        Intent next = Fixtures.awaitStart(amount);
        assertEquals(QRIS.class.getName(), next.getComponent().getClassName());
        // The progress overlay must be dismissed once the next screen is started.
        assertFalse("progress released", amount.progressHud.isShowing());
        return next;
    }

    @Test
    public void qrisAmountRecordsAnInvoiceAndOpensQris() {
        Intent qris = qrisIntent();
        // The "inv" extra is the key for the server's invoice record; the other extras must match
        // that record's fields.
        com.google.gson.JsonObject invoice = Fixtures.server().invoice(qris.getStringExtra("inv"));
        assertEquals("150000", qris.getStringExtra("amount"));
        assertEquals(invoice.get("qris_content").getAsString(), qris.getStringExtra("qr"));
        assertEquals(invoice.get("ref").getAsString(), qris.getStringExtra("ref"));
        assertEquals(invoice.get("qr_end_date").getAsString(), qris.getStringExtra("end"));
        assertEquals("ID1020045678901", qris.getStringExtra("nmid"));
        assertEquals("Arisan", qris.getStringExtra("qrremark"));
        // The remark must also travel in the body of the interactive QRIS deposit request, not
        // only in the intent.
        assertEquals("Arisan", Fixtures.server().lastRequest("app/backend/v1/deposit/qris/interactive").get("remark"));
    }

    @Test
    public void qrisShowsTheCodeCountsDownChecksAndShares() throws Exception {
        Intent intent = qrisIntent();
        QRIS qris = Robolectric.buildActivity(QRIS.class, intent).setup().get();
        // The code QRIS draws must decode back to exactly the "qr" extra.
        assertEquals(intent.getStringExtra("qr"), decode(qris.QRimageViewBitmap));
        assertEquals("NMID : ID1020045678901", qris.qrnmid.getText().toString());
        // The reference line joins "REF", the invoice and the ref with no separators; for example,
        // inv "12" and ref "AB" give "REF12AB".
        assertEquals("REF" + intent.getStringExtra("inv") + intent.getStringExtra("ref"), qris.qrref.getText().toString());
        assertEquals("Arisan", qris.qrremark.getText().toString());
        // The server's end time is about fifteen minutes ahead, so the countdown reads 00:15 or
        // has already ticked down to 00:14.
        assertTrue(qris.qrtime.getText().toString().matches("00:1[45]:\\d\\d"));

        // Checking before any payment has arrived must show the waiting dialog; its message comes
        // from the server reply, hence the wait.
        qris.findViewById(R.id.qrcheck).performClick();
        Fixtures.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Menunggu pembayaran QRIS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Sharing goes through a chooser that wraps an ACTION_SEND intent whose text is the
        // reference line on screen.
        qris.findViewById(R.id.qrshare).performClick();
        Intent chooser = shadowOf(qris).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(qris.qrref.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void qrisCountdownEndsWithTheTimeUpDialog() {
        Intent intent = qrisIntent();
        // The end time is moved to two seconds ahead, written in the yyyy-MM-dd HH:mm:ss form the
        // screen reads.
        intent.putExtra("end", LocalDateTime.now().plusSeconds(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        QRIS qris = Robolectric.buildActivity(QRIS.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // After the first idle the countdown reads one or two seconds, depending on how much wall
        // time has passed.
        assertTrue(qris.qrtime.getText().toString().matches("00:00:0[12]"));
        // Each poll advances the main looper by one second so the countdown keeps ticking until
        // the time-up dialog appears.
        Fixtures.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(done).getMessage().toString().startsWith("Batas waktu transaksi menggunakan QRIS telah tercapai"));
        // The negative button of the time-up dialog leads back to MainActivity.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(qris).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gqrSendsTheWithdrawalToTheRouter() {
        Fixtures.signIn(Fixtures.BUDI);
        long budi = Fixtures.server().balance(Fixtures.BUDI);
        // output_local holds the merchant's name and number, and output_server holds the brand
        // details; its "fee" value is itself a JSON string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QR_GQR.class)
                .putExtra("output_local", "{\"name\":\"Toko Maju\",\"number\":\"936000000001\"}")
                .putExtra("output_server", "{\"icon\":\"\",\"gqr_brand_name\":\"GQR Mart\",\"fee\":\"{}\",\"gqr_continent\":\"AS\",\"gqr_country_code\":\"ID\",\"gqr_number\":\"936000000001\"}");
        QR_GQR gqr = Robolectric.buildActivity(QR_GQR.class, intent).setup().get();
        assertEquals("Toko Maju", gqr.gqr_name.getText().toString());
        assertEquals("GQR Mart", gqr.gqr_brand.getText().toString());
        gqr.ed_currency.setText("50000");
        gqr.ed_remark.setText("Belanja");
        gqr.gqr_click.performClick();
        // The withdrawal counts as done once the toast shows the grouped amount; only then are the
        // balance and the recorded request checked.
        Fixtures.waitFor(() -> "Penarikan Rp 50.000 diproses".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(budi - 50000, Fixtures.server().balance(Fixtures.BUDI));
        java.util.Map<String, String> sent = Fixtures.server().lastRequest(ApiUrls.routerUrl);
        assertEquals("withdraw_xendit", sent.get("router"));
        // The bank field joins continent, country code and GQR number with colons: "AS", "ID" and
        // "936000000001" give "AS:ID:936000000001".
        assertEquals("AS:ID:936000000001", sent.get("bank"));
        assertEquals("gqr", sent.get("typetrx"));
        assertEquals("Toko Maju", sent.get("nama_pemilik"));

        // QR_GQR_Create is only checked for having put exactly one view into the content frame.
        QR_GQR_Create create = Robolectric.buildActivity(QR_GQR_Create.class).setup().get();
        assertEquals(1, ((android.view.ViewGroup) create.findViewById(android.R.id.content)).getChildCount());
    }
}
