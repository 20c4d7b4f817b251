// Stand-in for Firebase Auth's error-to-Status mapping: the message becomes an error Status (13 = ERROR).
package status;

import com.google.android.gms.common.api.Status;

public class StatusMapper {
    public static Status toStatus(String message) {
        return new Status(13, message);
    }
}
