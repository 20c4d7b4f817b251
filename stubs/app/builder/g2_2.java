// Stand-in for Guava's absent Optional under its obfuscated name: c = the empty one.
package app.builder;

public class g2_2 extends h2_2 {
    public static final g2_2 c = new g2_2();

    g2_2() {
        super(null);
    }
}
