// Stand-in for androidx DividerItemDecoration: a divider line between the items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The context is ignored; androidx reads the divider drawable from the context's theme.
        this.orientation = orientation;
    }

    @Override
    public void apply(RecyclerView parent) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(0x1F000000);
        line.setSize(1, 1);
        parent.content.setDividerDrawable(line);
        parent.content.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
