// Stand-in for ZXing's Binarizer under its obfuscated name: a() gives the black matrix.
package auth.rpc;

/**
 * Unlike ZXing's Binarizer, holds no luminance source.
 */
public abstract class j1_2 {
    public abstract gb.b_2 a() throws bb.g_2;
}
