// Stand-in for Firebase In-App Messaging's provider-installer holder: a = context.
package ca;

import android.content.Context;

public class n0_2 {
    public Context a;
}
