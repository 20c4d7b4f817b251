/*
 * A vertical LinearLayoutManager whose smooth scrolls stop with the target item at the top of the
 * list instead of at the nearest edge. smoothScrollToPosition creates a StartSnapSmoothScroller
 * for each request, and that scroller gets its direction from the outer manager.
 */
package com.selvavan.device.io.contact.stickyheaderrecyclerview.Common;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // Orientation is fixed to vertical and not reversed, whatever context is passed in.
        super(LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, so a second call starts from the current position
        // with its own target.
        RecyclerView.SmoothScroller smoothScroller = new StartSnapSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class StartSnapSmoothScroller extends LinearSmoothScroller {

        public StartSnapSmoothScroller(Context context) {
            super(context);
        }

        // Aligns the target item with the top of the list
        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer LinearLayoutManager, which returns a unit vector pointing up
            // or down depending on whether the target comes before or after the first attached
            // child.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }
    }

}
