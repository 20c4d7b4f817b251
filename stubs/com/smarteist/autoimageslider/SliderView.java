// Stand-in for the image slider's SliderView: shows the adapter's current slide; the indicator
// and transformation settings are kept.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderViewAdapter adapter;
    public int current;
    public tb.a_2 indicatorAnimation;
    public SliderAnimations transformAnimation;
    public int selectedColor;
    public int unselectedColor;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        setCurrentPagePosition(0);
    }

    /**
     * This shows only this one slide, with no swiping, and a position past the end leaves the view
     * blank; the library's SliderView pages its slides in a ViewPager.
     */
    public void setCurrentPagePosition(int position) {
        removeAllViews();
        current = position;
        if (adapter != null && position < adapter.getCount()) addView(adapter.createSlide(this, position));
    }

    public void setIndicatorAnimation(tb.a_2 animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
    }
}
