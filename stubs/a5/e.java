// Stand-in for Datatransport runtime's SQLiteEventStore/WorkScheduler/WorkInitializer factories under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package a5;

import javax.inject.Provider;

public class e implements Provider {
    public e(Object a, Object b, Object c, Object d, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
