// Stand-in for NotificationCompat.Builder under the names the push service uses; hands on to androidx.core's.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence subText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /**
     * Unlike NotificationCompat.Builder, this build() always overwrites when, the small icon, the
     * subtext and the content intent with these fields, so earlier direct calls to those setters
     * are lost.
     */
    @Override
    public Notification build() {
        setWhen(notification.when);
        setSmallIcon(notification.icon);
        setSubText(subText);
        setContentIntent(contentIntent);
        return super.build();
    }
}
