// Stand-in for Fast Android Networking's ANRequestQueue under the name dispatch.RequestDispatcher: the same queue (ANRequestQueue).
package dispatch;

public class RequestDispatcher extends com.androidnetworking.internal.ANRequestQueue {
}
