// Stand-in for Firebase In-App Messaging's ImpressionStorageClient: a = its proto storage, c = the empty impression list.
package ca;

public class w_2 {
    public static final za.b_2 c = new za.b_2();
    public final Storage a = new Storage();

    public static class Storage {
        public ad.h_2 b(Object message) {
            return new md.m_2<>(message);
        }
    }
}
