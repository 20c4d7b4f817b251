// Stand-in for Datatransport runtime's SQLiteEventStore/WorkScheduler/WorkInitializer factories under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package a5;

public class e implements xd.a_2 {
    public e(Object a, Object b, Object c, Object d, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
