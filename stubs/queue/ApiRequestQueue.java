// Stand-in for Fast Android Networking's ANRequestQueue under the name queue.ApiRequestQueue: the same queue (ANRequestQueue).
package queue;

public class ApiRequestQueue extends com.androidnetworking.internal.ANRequestQueue {
}
