/*
 * Builds one shared OkHttpClient on first use, with connect, read and write timeouts of 60 seconds
 * each, and hands that same instance to every caller.
 */
package config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client settings: the OkHttpClient that the networking library is initialised with.
 */
public class AppConfig {

    private static OkHttpClient client;

    public static OkHttpClient get() {
        // Built on the first call; later calls reuse the client and its connection pool.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
