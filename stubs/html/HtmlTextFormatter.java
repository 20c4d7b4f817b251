// Stand-in for androidx HtmlCompat.fromHtml as html.HtmlTextFormatter.format; hands on to it.
package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class HtmlTextFormatter {

    public static Spanned format(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
