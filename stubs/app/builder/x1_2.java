// Stand-in for the Phenotype flag overrides under its obfuscated name: a = package -> (flag -> value).
package app.builder;

import java.util.Map;

public class x1_2 {
    public final Map a;

    public x1_2(Map a) {
        this.a = a;
    }
}
