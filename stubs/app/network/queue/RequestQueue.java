// Stand-in for Fast Android Networking's ANRequestQueue under the name app.network.queue.RequestQueue: the same queue (ANRequestQueue).
package app.network.queue;

public class RequestQueue extends com.androidnetworking.internal.ANRequestQueue {
}
