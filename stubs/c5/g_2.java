// Stand-in for Datatransport runtime's EventStoreConfig factory holder under its obfuscated name (a_2.a = the instance).
package c5;

public class g_2 {
    public static class a_2 {
        public static final xd.a_2 a = () -> null;
    }
}
