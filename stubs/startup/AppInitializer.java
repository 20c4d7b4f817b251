// Stand-in for Fast Android Networking's AndroidNetworking.initialize under the app's readable names.
package startup;

import android.content.Context;

import okhttp3.OkHttpClient;

public class AppInitializer {

    public static void initialize(Context context, OkHttpClient client) {
        com.androidnetworking.AndroidNetworking.initialize(context, client);
    }

    public static void init(Context context, OkHttpClient client) {
        initialize(context, client);
    }

    public static void apply(Context context, OkHttpClient client) {
        initialize(context, client);
    }

    public static void setConfig(Context context, OkHttpClient client) {
        initialize(context, client);
    }
}
