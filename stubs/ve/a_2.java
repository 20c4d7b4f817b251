// Stand-in for Objenesis's ObjectInstantiator under its obfuscated name: the real org.objenesis.instantiator.ObjectInstantiator.
package ve;

public interface a_2 extends org.objenesis.instantiator.ObjectInstantiator {
}
