// Stand-in for FirebaseApp under its obfuscated name: c = its options (b = application id, e = sender id).
package f8;

public class d_2 {
    public final Options c = new Options();

    public void a() {
    }

    public static class Options {
        public String b;
        public String e;
    }
}
