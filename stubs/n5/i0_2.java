// Stand-in for an R8-merged runnable under its obfuscated name (plain stand-in: nothing to run here).
package n5;

public class i0_2 implements Runnable {
    public i0_2(Object a, Object b, Object c, int kind, Object d) {
    }

    @Override
    public void run() {
    }
}
