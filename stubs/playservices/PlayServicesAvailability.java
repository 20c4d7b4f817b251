// Stand-in for Play services' GoogleApiAvailability: a device with Play services (0 = ConnectionResult.SUCCESS).
package playservices;

import android.content.Context;

public class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public int status = 0;

    public int checkAvailability(Context context, int minVersion) {
        return status;
    }
}
