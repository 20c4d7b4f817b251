/*
 * Only a callback type: onSuccess gets the value that was read, onFailure a message.
 */
package database;

/**
 * A value read from the app's database, or why there is none.
 */
public class DatabaseQuery {

    public interface Listener {

        void onSuccess(String value);

        void onFailure(String message);
    }
}
