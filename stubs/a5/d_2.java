// Stand-in for Datatransport runtime's SchedulingConfigModule_ConfigFactory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package a5;

import javax.inject.Provider;

public class d_2 implements Provider {
    public d_2(Object clock) {
    }

    @Override
    public Object get() {
        return null;
    }
}
