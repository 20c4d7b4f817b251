/*
 * A Runnable that reposts itself on the activity's handler every second and, on each tick,
 * compares the current time with the activity's otpTime string, parsed with its dateFormatPattern.
 * While the expiry has not passed, it renders the remaining hours, minutes and seconds as HTML
 * into signin_text_terms_and_condition. After that, it replaces the text with a resend prompt and
 * attaches an EmailOtpRequestClickListener. It reads and writes the activity's fields directly, so
 * otpTime and dateFormatPattern must be set before the first post.
 */
package app.callback;

import androidx.core.text.HtmlCompat;
import com.selvavan.activity.UserEmailVerify;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Ticks once per second, showing the time left until otpTime and offering a resend link once it
 * has passed.
 */
public class EmailOtpCountdownTask implements Runnable {
    public final UserEmailVerify activity;

    public EmailOtpCountdownTask(UserEmailVerify activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // Reposted first, so the tick continues even when parsing below throws and the catch
            // swallows it.
            this.activity.handler.postDelayed(this, 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(this.activity.dateFormatPattern);
            Date futureDate = sdf.parse(this.activity.otpTime);
            // Now is formatted and parsed again so it has the same precision as the parsed expiry.
            Date currentDate = sdf.parse(sdf.format(new Date()));
            // At exactly the expiry instant this branch still runs and shows 00:00:00.
            if (!currentDate.after(futureDate)) {
                long diff = futureDate.getTime() - currentDate.getTime();
                long longValue = diff / 86400000;
                // Hours wrap at 24. For example, a diff of 3,725,000 ms shows 01:02:05.
                long longValue2 = (diff / 3600000) % 24;
                long longValue3 = (diff / 60000) % 60;
                this.activity.signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("<p class=\"center\" style=\"padding:0;margin:0;\">PIN berlaku selama <font color=\"red\">" + String.format("%02d", Long.valueOf(longValue2)) + ":" + String.format("%02d", Long.valueOf(longValue3)) + ":" + String.format("%02d", Long.valueOf((diff / 1000) % 60)) + "</font> Menit</p>", 0));
            } else {
                this.activity.signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("<p class=\"center\"  style=\"padding:0;margin:0;\">Belum menerima OTP<br><font color=\"red\">Kirim ulang ?</font></p>", 0));
                // Tapping the expired notice requests a new OTP.
                this.activity.signin_text_terms_and_condition.setOnClickListener(new EmailOtpRequestClickListener(this.activity));
                this.activity.handler.postDelayed(this.activity.countdownRunnable, 0L);
                this.activity.handler.removeCallbacks(this.activity.countdownRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
