// Stand-in for the OkHttp response that Fast Android Networking's ANError carries.
package network;

public class Response {

    public final okhttp3.Response raw;

    public Response(okhttp3.Response raw) {
        this.raw = raw;
    }
}
