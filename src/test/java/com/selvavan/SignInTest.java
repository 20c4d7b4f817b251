/*
 * Drives the sign-in screens through Robolectric against the test back-end from Fixtures.server(),
 * and checks what reaches the local database and the server. identify types a number on
 * UserIdentification and presses send. otpScreen waits for the intent that screen starts and opens
 * UserIdentificationVerify with it, so the OTP screen gets the same extras. verify types an OTP
 * and waits until the screen either moves on or unlocks its button. Database rows are read back
 * through row, and the server's OTP lifetime is shared between tests, so it is put back after each
 * one.
 */
package com.selvavan;

import android.content.Intent;
import android.database.Cursor;

import app.transfer.contacts.ApiUrls;

import com.google.gson.JsonNull;
import com.selvavan.activity.UserEmailVerify;
import com.selvavan.activity.UserIdentification;
import com.selvavan.activity.UserIdentificationVerify;
import com.selvavan.activity.UserPinAccessSetting;
import com.selvavan.activity.UserTOS;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in by phone number (UserIdentification) and OTP (UserIdentificationVerify) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void reset() {
        // afterExpiryResendAsksNewOtpAndRestartsCountdown sets a negative lifetime; without this
        // reset the next test would open an OTP screen whose code had already expired.
        Fixtures.server().otpSeconds = 300;
    }

    static String row(String table, String column) {
        // The table name is pasted into the query between backticks, so only the fixed names used
        // in these tests are passed.
        Cursor cursor = Fixtures.db().rawQuery("SELECT * FROM `" + table + "`", null);
        // Exactly one row is required, and the table name is the failure message, so a missing or
        // doubled row says which table it was.
        assertEquals(table, 1, cursor.getCount());
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(column));
    }

    /** Types the number on UserIdentification's keypad and sends it; returns the screen. */
    static UserIdentification identify(String number) {
        // The result is dropped: the call is made for its effect, before the screen is built.
        Fixtures.server();
        UserIdentification screen = Robolectric.buildActivity(UserIdentification.class).setup().get();
        Fixtures.type(screen, number);
        // Returns right after the click, before any answer arrives, so each caller does its own
        // waiting.
        screen.btn_user_identification.performClick();
        return screen;
    }

    /** Signs in as far as the OTP screen, started with the intent UserIdentification sends. */
    static UserIdentificationVerify otpScreen(String userId) {
        UserIdentification screen = identify(userId);
        // peek leaves the intent queued, so the get on the next line still finds it.
        Fixtures.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(UserIdentificationVerify.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    static Intent verify(UserIdentificationVerify screen, String otp) {
        Fixtures.type(screen, otp);
        screen.btn_user_varify_otp.performClick();
        // There are two ways out. A started activity means the code was taken, and a re-enabled
        // button means the screen gave up and showed a message. Waiting on the first alone would
        // hang the refusal tests.
        Fixtures.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || screen.btn_user_varify_otp.isEnabled());
        // This is null when the screen stayed put, which the refusal tests assert.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void introPagerPagesAndRegisterOpensTerms() {
        UserIdentification screen = Robolectric.buildActivity(UserIdentification.class).setup().get();
        assertEquals(3, screen.viewPager.getAdapter().getCount());
        screen.viewPager.setCurrentItem(2);
        assertEquals(screen.pageTitles[2], screen.viewpagertitle.getText().toString());
        assertEquals(screen.pageDescriptions[2], screen.viewpagercontent.getText().toString());
        screen.btn_user_identification_reg.performClick();
        assertEquals(UserTOS.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneNumberStoresTokenMemberAndOtpTimeAndOpensOtpScreen() throws Exception {
        // Worked case: "0" + BUDI + "9⌫" drops the leading 0, types 9 and then erases it with ⌫,
        // leaving just BUDI in the field.
        UserIdentification screen = identify("0" + Fixtures.BUDI + "9\u232B");
        assertEquals("leading 0 dropped, backspace removes a digit", Fixtures.BUDI, screen.phoneNumber.getText().toString());
        assertTrue("the typed number shows beside +62", screen.phoneNumber.getWidth() > 0);
        Fixtures.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(UserIdentificationVerify.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Fixtures.server().isToken(row("token", "hash")));
        JSONObject member = new JSONObject(row("user", "data"));
        assertEquals(Fixtures.BUDI, member.getString("user_id"));
        // The OTP time kept locally must be the same string the server put on the member record.
        assertEquals(member.getString("user_otp_time"), row("otp", "time"));
        assertNotNull(Fixtures.server().lastOtp(Fixtures.BUDI));
    }

    @Test
    public void unknownNumberShowsServerMessageAndUnlocksInput() {
        UserIdentification screen = identify("811111111");
        Fixtures.waitFor(() -> screen.inputEnabled);
        assertTrue(Fixtures.screenText(screen).contains("Nomor HP tidak terdaftar sebagai anggota !"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // This queries directly rather than through row, because row would fail on an empty table.
        assertEquals(0, Fixtures.db().rawQuery("SELECT * FROM `user`", null).getCount());
    }

    @Test
    public void unreachableServerShowsNotConnected() {
        Fixtures.server();
        String url = ApiUrls.identificationUrl;
        // Nothing listens on port 1 of the loopback address, so the request fails at connect.
        // ApiUrls.identificationUrl is static, so the finally block restores it for the tests that
        // follow.
        ApiUrls.identificationUrl = "http://127.0.0.1:1/identification";
        try {
            UserIdentification screen = identify(Fixtures.BUDI);
            Fixtures.waitFor(() -> screen.inputEnabled);
            assertTrue(Fixtures.screenText(screen).contains("Tidak terhubung keserver !\n"));
        } finally {
            ApiUrls.identificationUrl = url;
        }
    }

    @Test
    public void rightOtpSavesMemberAndOpensPinSettingWhenEmailVerified() throws Exception {
        UserIdentificationVerify screen = otpScreen(Fixtures.BUDI);
        // A member with a verified email is shown the address in the OTP message; in the next test
        // the phone number is shown instead.
        assertTrue(screen.otp_receiver.getText().toString().contains("budi@example.com"));
        Intent next = verify(screen, Fixtures.server().lastOtp(Fixtures.BUDI));
        assertEquals(UserPinAccessSetting.class.getName(), next.getComponent().getClassName());
        assertEquals(Fixtures.BUDI, new JSONObject(row("user", "data")).getString("user_id"));
        assertTrue(Fixtures.server().loggedIn(Fixtures.BUDI));
    }

    @Test
    public void memberWithoutVerifiedEmailGoesToEmailVerify() {
        // Clearing user_email_verify on the server's member record is what sends this member down
        // the email path.
        Fixtures.server().member(Fixtures.ANDI).add("user_email_verify", JsonNull.INSTANCE);
        UserIdentificationVerify screen = otpScreen(Fixtures.ANDI);
        assertTrue(screen.otp_receiver.getText().toString().contains("+62 " + Fixtures.ANDI));
        Intent next = verify(screen, Fixtures.server().lastOtp(Fixtures.ANDI));
        assertEquals(UserEmailVerify.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongOtpShowsServerMessage() {
        UserIdentificationVerify screen = otpScreen(Fixtures.SITI);
        String otp = Fixtures.server().lastOtp(Fixtures.SITI);
        // This picks a six-digit code that cannot be the real one: "000000", or "111111" when the
        // real code is "000000".
        assertNull(verify(screen, otp.equals("000000") ? "111111" : "000000"));
        assertTrue(Fixtures.screenText(screen).contains("Kode OTP tidak valid !"));
    }

    @Test
    public void tokenStepRefusesAStoredTokenTheServerDoesNotKnow() {
        UserIdentificationVerify screen = otpScreen(Fixtures.BUDI);
        // The token is swapped only after the OTP screen is open. The identification step
        // therefore ran with a good token, and only the verify step meets the unknown one.
        Fixtures.store("token", "hash", "stale");
        assertNull(verify(screen, Fixtures.server().lastOtp(Fixtures.BUDI)));
        assertTrue(Fixtures.screenText(screen).contains("Token tidak valid !"));
        // The OTP still being on record shows that the refusal came before the code was spent.
        assertNotNull("the OTP was not used", Fixtures.server().lastOtp(Fixtures.BUDI));
    }

    @Test
    public void countdownShowsTimeLeftUntilTheOtpExpires() {
        UserIdentificationVerify screen = otpScreen(Fixtures.BUDI);
        String text = screen.signin_text_terms_and_condition.getText().toString();
        // A 300-second lifetime read a moment later gives 00:05:00 or just under it, such as
        // 00:04:5x, so the minute digit may be 4 or 5; trailing whitespace is allowed.
        assertTrue(text, text.matches("PIN berlaku selama 00:0[45]:\\d\\d Menit\\s*"));
    }

    @Test
    public void afterExpiryResendAsksNewOtpAndRestartsCountdown() {
        // A lifetime of -5 seconds puts the OTP time in the past when the screen opens, so the
        // screen shows the resend link instead of a countdown.
        Fixtures.server().otpSeconds = -5;
        UserIdentificationVerify screen = otpScreen(Fixtures.BUDI);
        assertTrue(screen.signin_text_terms_and_condition.getText().toString().contains("Kirim ulang ?"));
        // This is restored before the click so that the fresh OTP asked for by resend gets a
        // future time.
        Fixtures.server().otpSeconds = 300;
        screen.signin_text_terms_and_condition.performClick();
        Fixtures.waitFor(() -> "OTP Terkirim".equals(ShadowToast.getTextOfLatestToast()));
        // The screen now holds the server's new OTP time, which shows it replaced the expired one.
        assertEquals(Fixtures.server().member(Fixtures.BUDI).get("user_otp_time").getAsString(), screen.otpTime);
        String text = screen.signin_text_terms_and_condition.getText().toString();
        assertTrue(text, text.startsWith("PIN berlaku selama 00:0"));
    }
}
