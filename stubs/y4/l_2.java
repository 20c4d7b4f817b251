// Stand-in for Datatransport runtime's MetadataBackendRegistry_Factory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package y4;

public class l_2 implements xd.a_2 {
    public l_2(xd.a_2 context, j_2 factory) {
    }

    @Override
    public Object get() {
        return null;
    }
}
