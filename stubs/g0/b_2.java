// Stand-in for androidx HtmlCompat under its obfuscated name (g0.b_2.a = fromHtml); hands on to it.
package g0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class b_2 {

    public static Spanned a(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
