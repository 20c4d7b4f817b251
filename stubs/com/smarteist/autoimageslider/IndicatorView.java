// Stand-in for the image slider's page indicator; a_2 = its animation value listener (b = update).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;

public class IndicatorView extends View {

    public Object value;

    public IndicatorView(Context context) {
        super(context);
    }

    /**
     * This only stores the value and draws no dots, unlike the library's IndicatorView.
     */
    public final a_2 updateListener = value -> {
        this.value = value;
        invalidate();
    };

    public interface a_2 {
        void b(Object value);
    }
}
