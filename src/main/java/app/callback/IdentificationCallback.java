/*
 * Result listener for UserIdentification that ignores the loader result. The constructor argument
 * is not kept either.
 */
package app.callback;

import com.selvavan.activity.UserIdentification;

import loader.ActivityDataLoader;

public class IdentificationCallback implements ActivityDataLoader.DataListener {
    public IdentificationCallback(UserIdentification activity) {
    }

    @Override
    public void onResult(String response) {
    }
}
