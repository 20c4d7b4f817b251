// Stand-in for Firebase In-App Messaging's impression-store completion action (R8 lambda).
package ca;

public class v implements fd.a_2 {
    public v(w_2 client, za.b_2 impressions, int kind) {
    }

    @Override
    public void run() {
    }
}
