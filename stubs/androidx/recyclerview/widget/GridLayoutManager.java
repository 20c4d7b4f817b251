// Stand-in for androidx GridLayoutManager: items in rows of spanCount.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public final int span;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, false);
        this.span = spanCount;
    }

    @Override
    public int spanCount() {
        return span;
    }
}
