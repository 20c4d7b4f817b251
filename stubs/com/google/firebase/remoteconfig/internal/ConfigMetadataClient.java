// Stand-in for Firebase Remote Config's ConfigMetadataClient: frcMetadata = its preferences, frcInfoLock = their lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();
}
