// Stand-in for RotateLoading: a spinning framework ProgressBar shown while started
// (b()=start, c()=stop under their obfuscated names).
package com.victor.loading.rotate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Extends ProgressBar, unlike the library's View that draws its own arcs.
 */
public class RotateLoading extends ProgressBar {

    public boolean started;

    public RotateLoading(Context context) {
        super(context);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        started = false;
        setVisibility(View.GONE);
    }

    public boolean isStart() {
        return started;
    }

    public void setLoadingColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void b() {
        start();
    }

    public void c() {
        stop();
    }
}
