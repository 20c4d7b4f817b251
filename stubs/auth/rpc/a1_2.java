// Stand-in for Objenesis's ObjenesisException under its obfuscated name: the real org.objenesis.ObjenesisException.
package auth.rpc;

public class a1_2 extends org.objenesis.ObjenesisException {
    public a1_2(Throwable cause) {
        super(cause);
    }
}
