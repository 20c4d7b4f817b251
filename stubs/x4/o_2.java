// Stand-in for Datatransport runtime's DefaultScheduler/TransportRuntime factories under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package x4;

import javax.inject.Provider;

public class o_2 implements Provider {
    public o_2(Object a, Object b, Object c, Object d, Object e, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
