// Stand-in for Datatransport's Encoding under its obfuscated name: a named encoding, equal by name.
package u4;

public class b_2 {
    public final String a;

    public b_2(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + a + "\"}";
    }
}
