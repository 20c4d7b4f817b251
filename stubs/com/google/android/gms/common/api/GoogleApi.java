// Stand-in for Play services' GoogleApi: a context and an Api (Settings.DEFAULT_SETTINGS = the default settings).
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi<O> {
    public final Context context;
    public final Api<O> api;

    /**
     * Drops options and settings, unlike the real GoogleApi.
     */
    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
    }

    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
