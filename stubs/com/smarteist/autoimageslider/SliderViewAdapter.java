// Stand-in for the image slider's SliderViewAdapter: makes the view of each slide.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter {

    public abstract int getCount();

    public abstract View createSlide(ViewGroup parent, int position);
}
