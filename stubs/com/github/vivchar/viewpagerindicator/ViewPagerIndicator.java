// Stand-in for vivchar's ViewPagerIndicator: one dot per page, the current one highlighted; it
// forwards the pager's page changes to its listener A.
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends LinearLayout {

    public ViewPager.i A;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        for (int k = 0; k < viewPager.getAdapter().getCount(); k++) {
            TextView dot = new TextView(getContext());
            dot.setText("\u25CF");
            addView(dot);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.i() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
                if (A != null) A.a(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void b(int state) {
                if (A != null) A.b(state);
            }

            @Override
            public void c(int position) {
                select(position);
                if (A != null) A.c(position);
            }
        });
    }

    public void select(int position) {
        for (int k = 0; k < getChildCount(); k++) {
            ((TextView) getChildAt(k)).setTextColor(k == position ? Color.DKGRAY : Color.LTGRAY);
        }
    }
}
