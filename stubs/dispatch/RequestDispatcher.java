// Stand-in for Fast Android Networking's ANRequestQueue under the name dispatch.RequestDispatcher: the same queue (m1.b_2).
package dispatch;

public class RequestDispatcher extends m1.b_2 {
}
