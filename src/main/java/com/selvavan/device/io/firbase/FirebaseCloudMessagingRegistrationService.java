/*
 * Handles an incoming push message in f, in three stages that run in order on every message. First
 * it makes sure the message has a data map, rebuilding one from the raw bundle when none is set.
 * Next it posts a system notification when the message carries a notification payload. Last it
 * inserts a fund_update row for two data categories. The data map params is the only value the
 * stages share, and g accepts a string and does nothing.
 */
package com.selvavan.device.io.firbase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.selvavan.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import android.util.ArrayMap;

import app.storage.AppDatabaseHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

import androidx.core.app.NotificationCompat;
import notifications.NotificationBuilder;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseCloudMessagingRegistrationService extends FirebaseMessagingService {

    @Override
    public void g(String s) {
    }

    @Override
    public void f(RemoteMessage remoteMessage) {
        // When data is null, the map is rebuilt from the bundle and stored back on the message, so
        // later reads of remoteMessage.data get this same map.
        if (remoteMessage.data == null) {
            Bundle bundle = remoteMessage.bundle;
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    // Only String values pass. Keys starting with google. or gcm. are dropped, as
                    // are from, message_type and collapse_key; a bundle of
                    // category=gcm_update_fund, from=x and gcm.n.e=1 leaves a map holding only
                    // category.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.")
                            && !key.equals("from")
                            && !key.equals("message_type")
                            && !key.equals("collapse_key")) {
                        arrayMap.put(key, str);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }

        Map<String, String> params = remoteMessage.data;

        /* START MESSAGE NOTIFICATION */
        NotificationManager mNotificationManager;

        // On API 26 and later a notification needs a channel. This one is keyed channel_id, named
        // after the title and set to high importance, while the notification below is posted on a
        // second channel keyed by the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && remoteMessage.getNotification() != null) {
            NotificationChannel channel = new NotificationChannel("channel_id", remoteMessage.getNotification().title, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(remoteMessage.getNotification().body);
            mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(channel);
        }

        if (remoteMessage.getNotification() != null) {
            // Create Notification
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The app name string serves as the channel id for both the channel created below and
            // the builder, so the two uses must stay the same value.
            String NOTIFICATION_CHANNEL_ID = this.getString(R.string.app_name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Notification";
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);

                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                // The pattern starts with no delay, vibrates for 1000 ms, pauses for 500 ms, then
                // vibrates for another 1000 ms.
                mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                mChannel.enableLights(true);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            NotificationBuilder mBuilder = new NotificationBuilder(this, NOTIFICATION_CHANNEL_ID);
            // API 31 and later require a PendingIntent to declare its mutability, so it gets
            // FLAG_IMMUTABLE together with FLAG_UPDATE_CURRENT; older versions use FLAG_ONE_SHOT,
            // which lets the intent fire once.
            int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_ONE_SHOT);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);

            // The notification timestamp is the time the message was handled, in epoch
            // milliseconds.
            long when = System.currentTimeMillis();
            mBuilder.notification.when = when;
            mBuilder.setTitle(remoteMessage.getNotification().title);
            mBuilder.notification.icon = R.drawable.ic_small;
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(remoteMessage.getNotification().body);
            mBuilder.setStyle(bigTextStyle);
            mBuilder.setText(remoteMessage.getNotification().body);
            mBuilder.subText = NotificationBuilder.limitLength("Notification");
            mBuilder.contentIntent = pendingIntent;
            // A random id keeps each notification from replacing the ones already shown, apart
            // from rare id collisions.
            mNotificationManager.notify(new Random().nextInt(), mBuilder.build());
        }
        /* ENDS MESSAGE NOTIFICATION */

        if (params.get("category") != null) {
            String action = params.get("category");

            // A data map without a category, empty or not, does not get here.
            Objects.requireNonNull(action);
            // Only the two category strings below write anything; any other category leaves the
            // switch with no effect.
            switch (action) {
                case "gcm_deposit_tabungan_sembako":
                    AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this);

                    // true goes in as a bind argument for the ? placeholder, not as text in the
                    // SQL.
                    Object[] params2 = new Object[]{true};

                    String sql = "INSERT INTO `fund_update` (`status`) VALUES (?)";
                    // A SQLiteException is logged and swallowed, so a failed insert ends the
                    // handler without throwing.
                    try {
                        databaseHelper.getWritableDatabase().execSQL(sql, params2);
                        Log.i("FUND_UPDATE : ", "true");
                    } catch (SQLiteException ex) {
                        Log.i("FUND_UPDATE : ", "Failed");
                    }
                    break;
                // Runs the same insert as the case above, so either category adds one fund_update
                // row per message.
                case "gcm_update_fund":
                    AppDatabaseHelper databaseHelper2 = new AppDatabaseHelper(this);

                    Object[] params3 = new Object[]{true};

                    String sql2 = "INSERT INTO `fund_update` (`status`) VALUES (?)";
                    try {
                        databaseHelper2.getWritableDatabase().execSQL(sql2, params3);
                        Log.i("FUND_UPDATE : ", "true");
                    } catch (SQLiteException ex) {
                        Log.i("FUND_UPDATE : ", "Failed");
                    }
                    break;
            }
        }
    }
}
