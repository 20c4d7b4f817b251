// Stand-in for Firebase Messaging's EnhancedIntentService under its obfuscated name: a(intent) finishes a handled message.
package na;

import android.content.Intent;

public class e {
    public void a(Intent intent) {
    }
}
