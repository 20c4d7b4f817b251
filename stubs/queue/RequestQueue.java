// Stand-in for Fast Android Networking's ANRequestQueue under the name queue.RequestQueue: the same queue (m1.b_2).
package queue;

public class RequestQueue extends m1.b_2 {
}
