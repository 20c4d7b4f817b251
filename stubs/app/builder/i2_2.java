// Stand-in for Guava's present Optional under its obfuscated name.
package app.builder;

public class i2_2<T> extends h2_2 {
    public i2_2(T value) {
        // Null is allowed here, unlike Guava's Optional.of.
        super(value);
    }
}
