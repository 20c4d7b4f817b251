// Stand-in for Firebase In-App Messaging's ImpressionStorageClient: a = its proto storage, c = the empty impression list.
package ca;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeJust;

public class w_2 {
    public static final za.b_2 c = new za.b_2();
    public final Storage a = new Storage();

    public static class Storage {
        public Maybe b(Object message) {
            return new MaybeJust<>(message);
        }
    }
}
