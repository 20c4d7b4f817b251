// Stand-in for androidx PagerAdapter under the names UserIdentification uses; hands on to it.
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract int getPageCount();

    public abstract Object instantiatePage(ViewGroup container, int position);

    public abstract boolean isPageView(View view, Object object);

    public abstract void destroyPage(ViewGroup container, int position, Object object);

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return isPageView(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyPage(container, position, object);
    }
}
