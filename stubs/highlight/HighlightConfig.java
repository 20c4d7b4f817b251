// Stand-in for TextHighlighter: colours every match of the current query in its registered
// TextViews with the span (DEFAULT/DEFAULT_MODE = case-insensitive matching).
package highlight;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HighlightConfig {

    public static final Mode DEFAULT = new Mode();
    public static final Mode DEFAULT_MODE = DEFAULT;

    public ForegroundColorSpan span;
    public final List<TextView> textViews = new ArrayList<>();
    public String setting = "";

    public void highlight(String query, Mode mode) {
        setting = query;
        apply(query, mode);
    }

    public void apply(String query, Mode mode) {
        for (TextView view : textViews) {
            SpannableString text = new SpannableString(view.getText().toString());
            if (span != null && query != null && !query.isEmpty()) {
                int at = mode.indexOf(text.toString(), query, 0);
                while (at >= 0) {
                    text.setSpan(CharacterStyle.wrap(span), at, at + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    at = mode.indexOf(text.toString(), query, at + query.length());
                }
            }
            view.setText(text);
        }
    }

    public static class Mode {

        public int indexOf(String text, String query, int from) {
            return text.toLowerCase().indexOf(query.toLowerCase(), from);
        }
    }
}
