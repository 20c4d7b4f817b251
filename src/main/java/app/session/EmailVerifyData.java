/*
 * Holds session strings in public fields with no logic. userData also starts null by default, and
 * userUid is the one field initialized to a non-null value.
 */
package app.session;

/**
 * Mutable session fields. Every field except userData starts as null.
 */
public class EmailVerifyData {
    public String userData;
    public String userId = null;
    public String apiToken = null;
    public String userKey = null;
    public String otpTime = null;
    public String userUid = "";
    public String userEmail = null;

    public interface SessionListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
