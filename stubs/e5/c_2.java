// Stand-in for Datatransport runtime's UptimeClock factory holder under its obfuscated name (a_2.a = the instance).
package e5;

public class c_2 {
    public static class a_2 {
        public static final xd.a_2 a = () -> android.os.SystemClock.elapsedRealtime();
    }
}
