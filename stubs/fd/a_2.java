// Stand-in for RxJava 2's Action under its obfuscated name.
package fd;

public interface a_2 {
    void run();
}
