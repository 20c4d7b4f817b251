// Stand-in for ZXing's AlignmentPattern under its obfuscated name.
package nb;

public class a_2 extends bb.l_2 {
    public a_2(float x, float y) {
        super(x, y);
    }
}
