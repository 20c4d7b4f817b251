// Stand-in for Fast Android Networking's AndroidNetworking (obfuscated f1.a_2): initialize(Context, OkHttpClient).
package f1;

import android.content.Context;

import okhttp3.OkHttpClient;

public class a_2 {

    public static void a(Context context, OkHttpClient client) {
        m1.b_2.b().client = client;
    }
}
