// Stand-in for Guava's Optional under its obfuscated name: a() = isPresent, b() = get.
package app.builder;

public class h2_2 {
    final Object value;

    h2_2(Object value) {
        this.value = value;
    }

    public boolean a() {
        return value != null;
    }

    public Object b() {
        // Gives null when absent; Guava's get throws.
        return value;
    }
}
