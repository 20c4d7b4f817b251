// Stand-in for Datatransport runtime's CreationContextFactory_Factory/SchemaManager_Factory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package y4;

import javax.inject.Provider;

public class j_2 implements Provider {
    public j_2(Provider context, Object a, Object b, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
