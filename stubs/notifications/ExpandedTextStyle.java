// Stand-in for NotificationCompat.BigTextStyle; hands on to androidx.core's.
package notifications;

import androidx.core.app.NotificationCompat;

public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
    public ExpandedTextStyle setBigText(CharSequence text) {
        bigText(text);
        return this;
    }
}
