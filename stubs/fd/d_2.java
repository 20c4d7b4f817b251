// Stand-in for RxJava 2's Function under its obfuscated name.
package fd;

public interface d_2 {
    Object d(Object input);
}
