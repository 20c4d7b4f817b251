// Stand-in for Firebase In-App Messaging's InAppMessage model: b = campaign metadata (d = test message).
package ga;

public class h_2 {
    public final Metadata b = new Metadata();

    public static class Metadata {
        public boolean d;
    }
}
