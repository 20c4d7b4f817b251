// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (a_2: d = the message being built, m() = copy-on-write, k() = build).
package ab;

public class w_2 {
    public static class a_2 {
        public final Object d;

        public a_2(Object message) {
            d = message;
        }

        public void m() {
        }

        public Object k() {
            return d;
        }
    }
}
