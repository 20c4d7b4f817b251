/*
 * Tests UserEmailVerify, UserPinAccessSetting, UserPinAccess, UserTOS and UserFAQ under
 * Robolectric. The e-mail tests follow a fixed order. emailScreen() resets the stored member to
 * have no e-mail, and sendEmail() types and confirms the address until the screen reaches its OTP
 * stage. sendOtp() then types a code and waits until the screen either starts another screen or
 * re-enables its button. PIN tests store a PinHash value in `pin` and press the keypad through
 * Fixtures.type. The BackendServer is shared, so otpSeconds, which the expiry tests change, is
 * restored after each test.
 */
package com.selvavan;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;

import app.transfer.contacts.ApiUrls;

import com.selvavan.activity.UserEmailVerify;
import com.selvavan.activity.UserFAQ;
import com.selvavan.activity.UserIdentification;
import com.selvavan.activity.UserPinAccess;
import com.selvavan.activity.UserPinAccessSetting;
import com.selvavan.activity.UserTOS;

import helper.PinHash;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-mail verification, PIN setting and PIN check, terms and help pages. */
@RunWith(RobolectricTestRunner.class)
public class EmailPinTest {
    static final String EMAIL = "andi.wijaya@example.com";

    @After
    public void reset() {
        // The server outlives each test, so an expiry left at -5 would make later tests' OTPs
        // expire at once; 300 is put back after every test.
        Fixtures.server().otpSeconds = 300;
    }

    static String started(android.app.Activity screen) {
        // peek leaves the intent queued, so a caller can still take it with
        // getNextStartedActivity; null means nothing was started.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** UserEmailVerify as the OTP screen opens it for a member without an e-mail (other tests may have given Andi one). */
    static UserEmailVerify emailScreen() throws Exception {
        Fixtures.signIn(Fixtures.ANDI);
        // Sets user_email to JSON null and empties `otp`, so the screen opens at the e-mail block
        // whatever earlier tests stored.
        Fixtures.store("user", "data", new JSONObject(SignInTest.row("user", "data")).put("user_email", JSONObject.NULL).toString());
        Fixtures.db().execSQL("DELETE FROM `otp`");
        return Robolectric.buildActivity(UserEmailVerify.class).setup().get();
    }

    /** Types the e-mail, confirms it in the dialog and waits for the OTP block. */
    static UserEmailVerify sendEmail() throws Exception {
        UserEmailVerify screen = emailScreen();
        screen.block_a_input_email.setText(EMAIL);
        screen.btn_user_varify.performClick();
        // The confirmation dialog must quote the typed address before its positive button sends
        // it.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains(EMAIL));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OTP request is answered on the main looper, so this loops until otpStage turns true
        // or waitFor times out.
        Fixtures.waitFor(() -> screen.otpStage);
        return screen;
    }

    static void sendOtp(UserEmailVerify screen, String otp) {
        Fixtures.type(screen, otp);
        screen.btn_user_varify.performClick();
        // Success starts a screen and failure re-enables the button; waiting for either one covers
        // both outcomes without taking the started intent.
        Fixtures.waitFor(() -> started(screen) != null || screen.btn_user_varify.isEnabled());
    }

    @Test
    public void emptyEmailIsRefusedAndConfirmedEmailSendsTheOtp() throws Exception {
        UserEmailVerify screen = emailScreen();
        assertEquals(View.VISIBLE, screen.layout_block_a.getVisibility());
        screen.btn_user_varify.performClick();
        assertEquals("Harap masukan E-Mail !", ShadowToast.getTextOfLatestToast());
        screen = sendEmail();
        assertEquals(View.GONE, screen.layout_block_a.getVisibility());
        assertEquals(View.VISIBLE, screen.layout_block_b.getVisibility());
        assertTrue(screen.block_b_otp_receiver.getText().toString().contains(EMAIL));
        // The stored member gains the confirmed address, and its user_otp_time equals the time
        // written to `otp`.
        JSONObject member = new JSONObject(SignInTest.row("user", "data"));
        assertEquals(EMAIL, member.getString("user_email"));
        assertEquals(member.getString("user_otp_time"), SignInTest.row("otp", "time"));
        assertNotNull(Fixtures.server().lastEmailOtp(Fixtures.ANDI));
    }

    @Test
    public void memberRowWithoutAnEmailOpensTheEmailBlock() throws Exception {
        Fixtures.signIn(Fixtures.ANDI);
        JSONObject member = new JSONObject(SignInTest.row("user", "data"));
        member.remove("user_email");
        Fixtures.store("user", "data", member.toString());
        UserEmailVerify screen = Robolectric.buildActivity(UserEmailVerify.class).setup().get();
        assertEquals(View.VISIBLE, screen.layout_block_a.getVisibility());
        assertFalse(screen.otpStage);
    }

    @Test
    public void otpNeedsSixDigits() throws Exception {
        UserEmailVerify screen = sendEmail();
        screen.btn_user_varify.performClick();
        assertEquals("Harap masukan Kode OTP !", ShadowToast.getTextOfLatestToast());
        // Five digits give the incomplete-code toast instead of the empty-code one; typing 6 and 7
        // then stops at six digits, so otpCode is 123456.
        Fixtures.type(screen, "12345");
        screen.btn_user_varify.performClick();
        assertEquals("Harap lengkapi Kode OTP !", ShadowToast.getTextOfLatestToast());
        Fixtures.type(screen, "67");
        assertEquals("a seventh digit is ignored", "123456", screen.otpCode);
    }

    @Test
    public void rightOtpVerifiesTheTypedEmailAndOpensPinSetting() throws Exception {
        UserEmailVerify screen = sendEmail();
        sendOtp(screen, Fixtures.server().lastEmailOtp(Fixtures.ANDI));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(Fixtures.screenText(screen), next);
        assertEquals(UserPinAccessSetting.class.getName(), next.getComponent().getClassName());
        assertEquals("email", next.getStringExtra("route"));
        // The server's last request to emailVerifyUrl must carry the typed address, and its record
        // of the member then has user_email_verify 1.
        Map<String, String> sent = Fixtures.server().lastRequest(ApiUrls.emailVerifyUrl);
        assertEquals(EMAIL, sent.get("user_email"));
        assertEquals("1", Fixtures.server().member(Fixtures.ANDI).get("user_email_verify").getAsString());
    }

    @Test
    public void wrongOtpShowsServerMessageAndUnlocksTheKeypad() throws Exception {
        UserEmailVerify screen = sendEmail();
        String otp = Fixtures.server().lastEmailOtp(Fixtures.ANDI);
        // Picks a code that cannot be the real one: 000000, unless that is the real code, then
        // 111111.
        sendOtp(screen, otp.equals("000000") ? "111111" : "000000");
        assertNull(started(screen));
        assertTrue(Fixtures.screenText(screen).contains("Kode OTP tidak valid !"));
        // After the error the clear key and keypad work again: one typed digit makes otpCode
        // exactly "1".
        screen.block_b_signin_otp_clear.performClick();
        Fixtures.type(screen, "1");
        assertEquals("1", screen.otpCode);
    }

    @Test
    public void failedTokenStepAtOtpCheckShowsTheErrorInsteadOfPinSetting() throws Exception {
        UserEmailVerify screen = sendEmail();
        // Replacing the token hash after the OTP was sent makes only the verify call fail.
        Fixtures.store("token", "hash", "unknown-token");
        sendOtp(screen, Fixtures.server().lastEmailOtp(Fixtures.ANDI));
        assertNull(started(screen));
        assertTrue(Fixtures.screenText(screen).contains("Token tidak valid !"));
    }

    @Test
    public void afterExpiryResendAsksANewEmailOtp() throws Exception {
        // A negative lifetime gives an OTP already past its time, so the countdown turns into the
        // resend link. 300 is restored before the click, so the resent OTP is valid and the
        // countdown starts again.
        Fixtures.server().otpSeconds = -5;
        UserEmailVerify screen = sendEmail();
        Fixtures.waitFor(() -> screen.signin_text_terms_and_condition.getText().toString().contains("Kirim ulang ?"));
        Fixtures.server().otpSeconds = 300;
        screen.signin_text_terms_and_condition.performClick();
        Fixtures.waitFor(() -> "OTP Terkirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(EMAIL, Fixtures.server().lastRequest(ApiUrls.emailOtpUrl).get("user_email"));
        // The screen's otpTime must follow the server's new user_otp_time.
        assertEquals(Fixtures.server().member(Fixtures.ANDI).get("user_otp_time").getAsString(), screen.otpTime);
        String text = screen.signin_text_terms_and_condition.getText().toString();
        assertTrue(text, text.startsWith("PIN berlaku selama 00:0"));
    }

    @Test
    public void failedResendLeavesTheOtpKeypadOpen() throws Exception {
        Fixtures.server().otpSeconds = -5;
        UserEmailVerify screen = sendEmail();
        Fixtures.waitFor(() -> screen.signin_text_terms_and_condition.getText().toString().contains("Kirim ulang ?"));
        // The resend fails at the token step; the keypad must still take digits afterwards.
        Fixtures.store("token", "hash", "unknown-token");
        screen.signin_text_terms_and_condition.performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(screen).contains("Token tidak valid !"));
        Fixtures.type(screen, "1");
        assertEquals("1", screen.otpCode);
    }

    @Test
    public void changeEmailClearsTheStoredEmailAndShowsTheEmailBlockAgain() throws Exception {
        UserEmailVerify screen = sendEmail();
        screen.changeEmail.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posted to the main looper before the stored
        // member is read.
        ShadowLooper.idleMainLooper();
        assertTrue(new JSONObject(SignInTest.row("user", "data")).isNull("user_email"));
        Intent again = shadowOf(screen).getNextStartedActivity();
        // The screen restarts itself through a started intent; building an activity from that
        // intent must show the e-mail block and not the OTP stage.
        UserEmailVerify restarted = Robolectric.buildActivity(UserEmailVerify.class, again).setup().get();
        assertEquals(View.VISIBLE, restarted.layout_block_a.getVisibility());
        assertFalse(restarted.otpStage);
    }

    static UserPinAccessSetting pinSetting(String first, String second) {
        // Opened with route "email"; both entries are typed and confirmed in turn with the same
        // button.
        UserPinAccessSetting screen = Robolectric.buildActivity(UserPinAccessSetting.class,
                new Intent(RuntimeEnvironment.getApplication(), UserPinAccessSetting.class).putExtra("route", "email")).setup().get();
        Fixtures.type(screen, first);
        screen.btn_user_varify_otp.performClick();
        Fixtures.type(screen, second);
        screen.btn_user_varify_otp.performClick();
        return screen;
    }

    @Test
    public void matchingPinsStoreTheHashAndOpenMainActivity() {
        Fixtures.store("pin", "hash", "old");
        UserPinAccessSetting screen = pinSetting("123456", "123456");
        // The earlier "old" row is replaced by PinHash.hashPin of 123456, and MainActivity is
        // started.
        assertEquals(PinHash.hashPin("123456"), SignInTest.row("pin", "hash"));
        assertEquals(MainActivity.class.getName(), started(screen));
    }

    @Test
    public void pinSettingRefusesShortAndDifferentPins() {
        UserPinAccessSetting screen = pinSetting("12345", "");
        assertEquals("PIN Tidak lengkap !", ShadowToast.getTextOfLatestToast());
        // A five-digit PIN is refused with a toast and step stays 1; typing 6 completes 123456 and
        // moves the screen to the repeat entry.
        assertEquals(1, screen.step);
        Fixtures.type(screen, "6");
        screen.btn_user_varify_otp.performClick();
        assertEquals("Masukan Ulang PIN", screen.upi_title.getText().toString());
        Fixtures.type(screen, "654321");
        screen.btn_user_varify_otp.performClick();
        assertEquals("PIN Tidak sama, silahkan coba kembali !", ShadowToast.getTextOfLatestToast());
        // A different repeat, 654321, sends the screen back to step 1, writes no `pin` row and
        // starts no screen.
        assertEquals(1, screen.step);
        assertEquals(0, Fixtures.db().rawQuery("SELECT * FROM `pin`", null).getCount());
        assertNull(started(screen));
    }

    static UserPinAccess pinAccess(Intent intent, String pin) {
        // intent may be null; then the screen gets no extras.
        UserPinAccess screen = Robolectric.buildActivity(UserPinAccess.class, intent).setup().get();
        Fixtures.type(screen, pin);
        screen.btn_user_varify_otp.performClick();
        return screen;
    }

    @Test
    public void rightPinOpensPinSettingOrMainActivityWithFundUpdate() {
        Fixtures.signIn(Fixtures.BUDI);
        Fixtures.store("pin", "hash", PinHash.hashPin("246810"));
        // With import set to pinsetting a right PIN leads to UserPinAccessSetting; with no extras
        // it leads to MainActivity with fund_update "true".
        Intent change = new Intent(RuntimeEnvironment.getApplication(), UserPinAccess.class).putExtra("import", "pinsetting");
        assertEquals(UserPinAccessSetting.class.getName(), started(pinAccess(change, "246810")));
        Intent home = shadowOf(pinAccess(null, "246810")).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("true", home.getStringExtra("fund_update"));
    }

    @Test
    public void wrongPinShowsPinNotValidAndClearsTheEntry() {
        Fixtures.signIn(Fixtures.BUDI);
        Fixtures.store("pin", "hash", PinHash.hashPin("246810"));
        UserPinAccess screen = pinAccess(null, "246811");
        assertTrue(Fixtures.screenText(screen).contains("PIN tidak Valid !"));
        // A wrong PIN empties pinInput and keeps the screen open for another try.
        assertEquals("", screen.pinInput);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void missingMemberOrPinSendsTheUserWhereTheCodeSays() {
        // Three set-ups in order: with no `user` row the screen starts UserIdentification; a
        // member with an empty pin hash is sent to UserPinAccessSetting; with no `pin` row at all
        // the screen stays and shows its message once a PIN is entered.
        Fixtures.db().execSQL("DELETE FROM `user`");
        assertEquals(UserIdentification.class.getName(), started(Robolectric.buildActivity(UserPinAccess.class).setup().get()));
        Fixtures.signIn(Fixtures.BUDI);
        Fixtures.store("pin", "hash", "");
        assertEquals(UserPinAccessSetting.class.getName(), started(Robolectric.buildActivity(UserPinAccess.class).setup().get()));
        Fixtures.db().execSQL("DELETE FROM `pin`");
        UserPinAccess screen = pinAccess(null, "123456");
        assertTrue(Fixtures.screenText(screen).contains("Does not have PIN data on device !"));
    }

    /**
     * Progress 40 shows the spinner and 100 hides it. A subresource failure, passed even with a
     * null error, must leave the overlay hidden; a main-frame failure shows it.
     */
    static void checkWebPage(WebView webView, View spinner, View error) {
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, spinner.getVisibility());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, DepositWithdrawTest.request(false), null);
        assertEquals("a failed image of the page leaves it shown", View.GONE, error.getVisibility());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, DepositWithdrawTest.request(), DepositWithdrawTest.error(-6));
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void termsPageLoadsWithSpinnerAndErrorOverlayAndRegisterLinkOpensOutside() {
        UserTOS terms = Robolectric.buildActivity(UserTOS.class).setup().get();
        // The terms screen loads privacyPolicyUrl, and its register link opens registrationUrl
        // through ACTION_VIEW.
        assertEquals(ApiUrls.privacyPolicyUrl, shadowOf(terms.webView).getLastLoadedUrl());
        checkWebPage(terms.webView, terms.rotateloading, terms.error_webview);
        assertEquals(View.VISIBLE, terms.memeber_register.getVisibility());
        terms.memeber_register.performClick();
        Intent outside = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(ApiUrls.registrationUrl, outside.getDataString());
        // The registrasi extra set to "no" hides the register link.
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), UserTOS.class).putExtra("registrasi", "no");
        assertEquals(View.GONE, Robolectric.buildActivity(UserTOS.class, fromSettings).setup().get().memeber_register.getVisibility());
    }

    @Test
    public void helpPageLoadsWithSpinnerAndErrorOverlay() {
        UserFAQ help = Robolectric.buildActivity(UserFAQ.class).setup().get();
        // The help screen loads helpCenterUrl and must show the same spinner and overlay
        // behaviour.
        assertEquals(ApiUrls.helpCenterUrl, shadowOf(help.webView).getLastLoadedUrl());
        checkWebPage(help.webView, help.rotateloading, help.error_webview);
    }
}
