// Stand-in for Fast Android Networking's ANRequestQueue under the name queue.ApiRequestQueue: the same queue (m1.b_2).
package queue;

public class ApiRequestQueue extends m1.b_2 {
}
