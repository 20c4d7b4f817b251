// Stand-in for Firebase Messaging's EnhancedIntentService: finishTask(intent) finishes a handled message.
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
    public void finishTask(Intent intent) {
    }
}
