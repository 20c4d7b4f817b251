// Stand-in for Datatransport runtime's DbName factory holder under its obfuscated name (a_2.a = the instance).
package c5;

public class e {
    public static class a_2 {
        public static final xd.a_2 a = () -> "com.google.android.datatransport.events";
    }
}
