/*
 * Runnable that ticks once per second on the verify activity's handler and shows how long remains
 * before otpTime. Once the current time passes that moment, it replaces the text with a resend
 * prompt whose click is handled by OtpRequestClickListener.
 */
package app.callback;

import android.text.Html;

import com.selvavan.activity.UserIdentificationVerify;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OtpCountdownTask implements Runnable {
    public final UserIdentificationVerify verifyActivity;

    public OtpCountdownTask(UserIdentificationVerify verifyActivity) {
        this.verifyActivity = verifyActivity;
    }

    @Override
    public void run() {
        try {
            // The next tick is posted first, so it stays queued even when parsing fails and the
            // exception is only printed below.
            verifyActivity.handler.postDelayed(this, 1000);
            SimpleDateFormat formatter = new SimpleDateFormat(verifyActivity.dateFormatPattern);

            Date expiryDate = formatter.parse(verifyActivity.otpTime);
            // The current time is formatted and parsed through the same pattern. This gives both
            // dates the same precision and drops any field the pattern lacks.
            Date currentDate = formatter.parse(formatter.format(new Date()));

            if (currentDate.after(expiryDate)) {
                verifyActivity.signin_text_terms_and_condition.setText(Html.fromHtml("<p class=\"center\"  style=\"padding:0;margin:0;\">Belum menerima OTP<br><font color=\"red\">Kirim ulang ?</font></p>"));
                verifyActivity.signin_text_terms_and_condition.setOnClickListener(new OtpRequestClickListener(verifyActivity));
                verifyActivity.handler.postDelayed(verifyActivity.postedRunnable, 0);
                verifyActivity.handler.removeCallbacks(verifyActivity.postedRunnable);
                return;
            }

            long remainingMillis = expiryDate.getTime() - currentDate.getTime();
            // Milliseconds become tenths of a second here, and the divisions by 10 below give
            // whole seconds. Example: 125,000 ms left gives 1250, which is 5 seconds, 2 minutes
            // and 0 hours, shown as 00:02:05.
            remainingMillis = remainingMillis / 100;

            long remainingSeconds = remainingMillis / 10 % 60;
            long remainingMinutes = remainingMillis / (10 * 60) % 60;
            long remainingHours = remainingMillis / (10 * 60 * 60) % 24;
            long remainingDays = remainingMillis / (10 * 60 * 60 * 24);

            verifyActivity.signin_text_terms_and_condition.setText(
                    Html.fromHtml(
                            "<p class=\"center\" style=\"padding:0;margin:0;\">PIN berlaku selama <font color=\"red\">" +
                                    String.format("%02d", remainingHours) + ":" +
                                    String.format("%02d", remainingMinutes) + ":" +
                                    String.format("%02d", remainingSeconds) +
                                    "</font> Menit</p>"
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
