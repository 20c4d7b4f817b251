// Stand-in for androidx RecyclerView: a ScrollView whose content really holds one child view per
// adapter item, created and bound by the adapter; notifyDataSetChanged rebinds them all.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public final LinearLayout content;
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        rebind();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        decoration.apply(this);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The view of item {@code position}, or null. */
    public View getItemView(int position) {
        int span = layoutManager == null ? 1 : layoutManager.spanCount();
        if (span == 1) return position < content.getChildCount() ? content.getChildAt(position) : null;
        ViewGroup row = (ViewGroup) content.getChildAt(position / span);
        return row == null ? null : row.getChildAt(position % span);
    }

    @SuppressWarnings("unchecked")
    public void rebind() {
        // Every adapter change, layout manager change or notifyDataSetChanged removes all item
        // views and creates a fresh holder for each item; androidx reuses holders and binds only
        // the visible items.
        content.removeAllViews();
        if (adapter == null) return;
        int span = layoutManager == null ? 1 : layoutManager.spanCount();
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewGroup parent = content;
            if (span > 1) {
                if (i % span == 0) {
                    row = new LinearLayout(getContext());
                    content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            if (holder.itemView.getParent() != null) ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            if (span > 1) {
                parent.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                parent.addView(holder.itemView);
            }
        }
    }

    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) layoutManager.smoothScrollToPosition(this, new State(), position);
    }

    /** Scrolls so that item {@code position} is at the top. */
    public void scrollToItem(int position) {
        View item = getItemView(position);
        if (item != null) {
            int top = item.getTop();
            if (item.getParent() != content) top += ((View) item.getParent()).getTop();
            smoothScrollTo(0, top);
        }
    }

    public static class State {
    }

    public abstract static class ViewHolder {

        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebind();
        }
    }

    public abstract static class LayoutManager {

        public RecyclerView recyclerView;

        public int spanCount() {
            return 1;
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // This base version scrolls to the item; in androidx the base LayoutManager only logs
            // an error, and subclasses such as LinearLayoutManager start a smooth scroller.
            recyclerView.scrollToItem(position);
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            // Jumps straight through scrollToItem and ignores the scroller's vector and snap
            // preference; androidx animates step by step and calls the scroller's callbacks.
            if (recyclerView != null) recyclerView.scrollToItem(scroller.getTargetPosition());
        }
    }

    public abstract static class SmoothScroller {

        public int targetPosition = -1;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }
    }

    public abstract static class ItemDecoration {

        public void apply(RecyclerView parent) {
        }
    }
}
