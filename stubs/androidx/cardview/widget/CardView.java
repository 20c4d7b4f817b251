// Stand-in for androidx CardView: a FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCardElevation() {
        return getElevation();
    }

    public void setMaxCardElevation(float elevation) {
    }

    public void setRadius(float radius) {
        // The radius value is dropped; the library rounds the corners.
        setClipToOutline(radius > 0);
    }
}
