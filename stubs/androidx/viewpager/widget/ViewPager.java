// Stand-in for androidx ViewPager: shows the adapter's current page, switches page on
// setCurrentItem or a horizontal swipe, and tells its page change listeners (obfuscated
// ViewPager.i: a=onPageScrolled, b=onPageScrollStateChanged, c=onPageSelected).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public PagerAdapter adapter;
    public int current = -1;
    public Object currentPage;
    /**
     * Stored only; here one page exists at a time, while androidx keeps this many on each side.
     */
    public int offscreenPageLimit = 1;
    public final List<i> listeners = new ArrayList<>();
    public float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.viewPager = this;
        current = -1;
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
    }

    public void addOnPageChangeListener(i listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (currentPage != null) adapter.destroyItem(this, current, currentPage);
        removeAllViews();
        boolean changed = item != current;
        current = item;
        currentPage = adapter.instantiateItem(this, item);
        if (changed) for (i listener : new ArrayList<>(listeners)) listener.c(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A drag past a quarter of the width turns the page; fling speed counts for nothing,
            // and a and b are never called.
            if (Math.abs(dx) > getWidth() / 4f) setCurrentItem(getCurrentItem() + (dx < 0 ? 1 : -1));
        }
        return true;
    }

    public interface i {

        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }
}
