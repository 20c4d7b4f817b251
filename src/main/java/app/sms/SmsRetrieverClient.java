package app.sms;

import android.content.Context;

import m5.c_2;

public abstract class SmsRetrieverClient extends c_2<m5.a_2.d_2.c_2> {

    /**
     * Built once at class load as "SmsRetriever.API", with ClientBuilder creating its clients.
     */
    public static final m5.a_2<m5.a_2.d_2.c_2> API;

    static {
        m5.a_2.g_2 clientKey = new m5.a_2.g_2();
        ClientBuilder clientBuilder = new ClientBuilder();
        API = new m5.a_2<m5.a_2.d_2.c_2>("SmsRetriever.API", clientBuilder, clientKey);
    }

    public SmsRetrieverClient(Context context) {
        super(context, API, null, c_2.a_2.b);
    }
}
