// Stand-in for an R8-merged listener under its obfuscated name.
package s;

public class c_2 {
    public c_2(Object a, Object b, Object c, int kind) {
    }
}
