// Stand-in for androidx HtmlCompat.fromHtml as text.HtmlTextFormatter.format; hands on to html.HtmlTextFormatter.
package text;

import android.text.Spanned;

public class HtmlTextFormatter {
    public static Spanned format(String source, int flags) {
        return html.HtmlTextFormatter.format(source, flags);
    }
}
