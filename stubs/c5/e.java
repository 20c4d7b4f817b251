// Stand-in for Datatransport runtime's DbName factory holder under its obfuscated name (a_2.a = the instance).
package c5;

import javax.inject.Provider;

public class e {
    public static class a_2 {
        public static final Provider a = () -> "com.google.android.datatransport.events";
    }
}
