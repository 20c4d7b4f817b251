// Stand-in for ZXing's NotFoundException under its obfuscated name (e = the shared instance).
package bb;

/**
 * Extends Exception directly, not ZXing's ReaderException.
 */
public class g_2 extends Exception {
    public static final g_2 e = new g_2();
}
