// Stand-in for Datatransport runtime's UptimeClock factory holder under its obfuscated name (a_2.a = the instance).
package e5;

import javax.inject.Provider;

public class c_2 {
    public static class a_2 {
        public static final Provider a = () -> android.os.SystemClock.elapsedRealtime();
    }
}
