// Stand-in for the throwable helper under its obfuscated name: a.F(t, s) adds s as suppressed by t.
package app.builder;

public class q2_2 {
    public static final q2_2 a = new q2_2();

    public void F(Throwable t, Throwable suppressed) {
        t.addSuppressed(suppressed);
    }
}
