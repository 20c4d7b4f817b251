// Stand-in for Firebase In-App Messaging's impression-store completion action (R8 lambda).
package ca;

import io.reactivex.functions.Action;

public class v implements Action {
    public v(w_2 client, za.b_2 impressions, int kind) {
    }

    @Override
    public void run() {
    }
}
