// Stand-in for javax.inject's Provider under its obfuscated name.
package xd;

public interface a_2<T> {
    T get();
}
