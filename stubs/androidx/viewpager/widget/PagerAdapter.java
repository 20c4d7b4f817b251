// Stand-in for androidx PagerAdapter: makes the page views of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public ViewPager viewPager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public void notifyDataSetChanged() {
        // Recreates the current page; androidx asks getItemPosition instead.
        if (viewPager != null) viewPager.setCurrentItem(viewPager.getCurrentItem());
    }
}
