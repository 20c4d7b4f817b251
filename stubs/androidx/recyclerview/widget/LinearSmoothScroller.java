// Stand-in for androidx LinearSmoothScroller: a scroller towards a target position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;

public abstract class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public final Context context;

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }

    public int getVerticalSnapPreference() {
        // Fixed here; androidx derives start or end from the sign of the scroll vector.
        return SNAP_TO_ANY;
    }

    public abstract PointF computeScrollVectorForPosition(int targetPosition);
}
