// Stand-in for Datatransport runtime's EventClock factory holder under its obfuscated name (a_2.a = the instance).
package e5;

import javax.inject.Provider;

public class b_2 {
    public static class a_2 {
        public static final Provider a = () -> System.currentTimeMillis();
    }
}
