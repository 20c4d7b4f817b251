// Stand-in for ZXing's ResultPointCallback under its obfuscated name.
package bb;

public interface m_2 extends com.google.zxing.ResultPointCallback {
}
