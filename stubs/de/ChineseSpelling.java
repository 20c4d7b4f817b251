// Stand-in for ZzLetterSideBar's ChineseSpelling (obfuscated package de): a pinyin buffer and the
// GB2312 code table giving the initial of a Chinese character.
package de;

public class ChineseSpelling {

    public static final ChineseSpelling INSTANCE = new ChineseSpelling();

    // First GB2312 code of each pinyin initial.
    public static final int[] spellCodes = {-20319, -20283, -19775, -19218, -18710, -18526, -18239,
            -17922, -17417, -16474, -16212, -15640, -15165, -14922, -14914, -14630, -14149, -14090,
            -13318, -12838, -12556, -11847, -11055};

    public static final String[] spellNames = {"a", "b", "c", "d", "e", "f", "g", "h", "j", "k",
            "l", "m", "n", "o", "p", "q", "r", "s", "t", "w", "x", "y", "z"};

    public StringBuilder buffer = new StringBuilder();
}
