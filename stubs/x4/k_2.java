// Stand-in for Datatransport runtime's TransportImpl under its obfuscated name.
package x4;

public class k_2<T> implements u4.f_2<T> {
    public k_2(i context, String name, u4.b_2 encoding, u4.e transformer, l_2 internal) {
    }
}
