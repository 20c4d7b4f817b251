// Stand-in for Datatransport runtime's Uploader_Factory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package b5;

import javax.inject.Provider;

public class k_2 implements Provider {
    public k_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }

    @Override
    public Object get() {
        return null;
    }
}
