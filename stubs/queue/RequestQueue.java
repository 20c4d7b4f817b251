// Stand-in for Fast Android Networking's ANRequestQueue under the name queue.RequestQueue: the same queue (ANRequestQueue).
package queue;

public class RequestQueue extends com.androidnetworking.internal.ANRequestQueue {
}
