// Stand-in for Datatransport runtime's SchedulingConfigModule_ConfigFactory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package a5;

public class d_2 implements xd.a_2 {
    public d_2(Object clock) {
    }

    @Override
    public Object get() {
        return null;
    }
}
