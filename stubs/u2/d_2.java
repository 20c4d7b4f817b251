// Stand-in for number-keyboard's NumberKeyboardListener under its obfuscated name:
// j = number clicked, m = right aux (backspace), t = left aux.
package u2;

public interface d_2 {

    void j(int number);

    void m();

    void t();
}
