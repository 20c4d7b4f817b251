// Formats HTML text for a TextView (Html.fromHtml with the caller's flags).
package app.text;

import android.text.Html;
import android.text.Spanned;

public class HtmlTextFormatter {
    public static Spanned format(String html, int flags) {
        return Html.fromHtml(html, flags);
    }
}
