// Stand-in for Datatransport runtime's MetadataBackendRegistry_Factory under its obfuscated name (plain stand-in: the DI graph is wired, nothing is made).
package y4;

import javax.inject.Provider;

public class l_2 implements Provider {
    public l_2(Provider context, j_2 factory) {
    }

    @Override
    public Object get() {
        return null;
    }
}
