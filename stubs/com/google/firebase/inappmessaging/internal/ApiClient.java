// Stand-in for Firebase In-App Messaging's ApiClient: a = lazy gRPC client, b = FirebaseApp, c = context, d = clock, e = provider-installer holder.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;

public class ApiClient {
    public Lazy a = new Lazy();
    public com.google.firebase.FirebaseApp b = new com.google.firebase.FirebaseApp();
    public Context c;
    public Clock d = new Clock();
    public ProviderInstaller e = new ProviderInstaller();

    public static class Lazy {
        public GrpcClient get() {
            // A new client each call; a dagger Lazy caches one.
            return new GrpcClient();
        }
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
