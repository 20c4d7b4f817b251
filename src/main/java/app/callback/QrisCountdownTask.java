/*
 * Countdown that ticks once per second on the QRIS screen and shows the time left until endDate as
 * HH:MM:SS. Once that time has passed, it shows a non-cancelable dialog whose OK button returns to
 * MainActivity, and it removes pollTask from the handler.
 */
package app.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.selvavan.MainActivity;
import com.selvavan.activity.QRIS;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QrisCountdownTask implements Runnable {
    public final QRIS qris;

    public QrisCountdownTask(QRIS qris) {
        this.qris = qris;
    }

    @Override
    public void run() {
        try {
            // The next tick is posted before any work is done, so the loop keeps running even when
            // parsing throws and the exception is only printed.
            qris.handler.postDelayed(this, 1000);
            SimpleDateFormat formatter;
            formatter = new SimpleDateFormat(qris.dateFormat);
            Date dateObj;
            Date dateObj1;

            dateObj = formatter.parse(qris.endDate);
            // Sending the current time through the same format trims it to the pattern's
            // precision, so it compares like for like with endDate.
            dateObj1 = formatter.parse(formatter.format(new Date()));

            if (!dateObj1.after(dateObj)) {
                long diff = dateObj.getTime() - dateObj1.getTime();

                // Tenths of a second: 3,661,000 ms gives 36610, which is 1 second, 1 minute and 1
                // hour, shown as 01:01:01. Hours wrap at 24 and days are not shown.
                diff = (diff / 100);

                long diffSeconds = diff / 10 % 60;
                long diffMinutes = diff / (10 * 60) % 60;
                long diffHours = diff / (10 * 60 * 60) % 24;
                long diffDays = diff / (10 * 60 * 60 * 24);

                qris.qrtime.setText(String.format("%02d", diffHours) + ":" + String.format("%02d", diffMinutes) + ":" + String.format("%02d", diffSeconds));
            } else {
                new AlertDialog.Builder(qris)
                        .setCancelable(false)
                        .setTitle("QRIS")
                        .setMessage("Batas waktu transaksi menggunakan QRIS telah tercapai, silahkan kembali kemenu utama dengan mengklik tombol OK dibawah ini.")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                qris.startActivity(new Intent(qris.getApplicationContext(), MainActivity.class));
                                qris.finish();
                            }
                        })
                        .show();

                qris.handler.removeCallbacks(qris.pollTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
