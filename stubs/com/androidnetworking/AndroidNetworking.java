// Stand-in for Fast Android Networking's AndroidNetworking: initialize(Context, OkHttpClient).
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.internal.ANRequestQueue;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    public static void initialize(Context context, OkHttpClient client) {
        ANRequestQueue.getInstance().client = client;
    }
}
