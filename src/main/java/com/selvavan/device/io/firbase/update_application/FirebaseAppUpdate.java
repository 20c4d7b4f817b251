/*
 * An Application subclass whose onCreate only calls the superclass.
 */
package com.selvavan.device.io.firbase.update_application;

import android.app.Application;

public class FirebaseAppUpdate extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
