// Stand-in for Guava's AbstractFuture under its obfuscated name.
package c8;

public abstract class a_2 implements c_2 {
    /**
     * Guava's AbstractFuture implements isDone(); here it is abstract.
     */
    public abstract boolean isDone();
}
