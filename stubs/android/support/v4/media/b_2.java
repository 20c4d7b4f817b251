// Stand-in for an R8 outline class under android.support.v4.media: F starts a StringBuilder.
package android.support.v4.media;

public class b_2 {

    public static StringBuilder F(String text) {
        return new StringBuilder(text);
    }
}
