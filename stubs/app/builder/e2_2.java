// Stand-in for the Phenotype flag state holder under its obfuscated name (plain: f is only read).
package app.builder;

public class e2_2 {
    public static final e2_2 f = new e2_2();
}
