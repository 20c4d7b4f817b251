// Stand-in for androidx LinearLayoutManager: items one below another (field p = orientation).
package androidx.recyclerview.widget;

import android.graphics.PointF;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public int p;
    /**
     * Stored but never applied here; androidx lays items out from the end when true.
     */
    public boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.p = orientation;
        this.reverseLayout = reverseLayout;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        int first = 0;
        if (recyclerView != null) {
            int y = recyclerView.getScrollY();
            while (recyclerView.getItemView(first + 1) != null && recyclerView.getItemView(first + 1).getTop() <= y) first++;
        }
        float direction = targetPosition < first ? -1f : 1f;
        return p == VERTICAL ? new PointF(0f, direction) : new PointF(direction, 0f);
    }
}
