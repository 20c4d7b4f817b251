package styles;

import com.selvavan.R;

/**
 * Styleable attribute arrays read by the app's custom views.
 */
public class ToastHelper {

    /** The attributes of ShadowLayout, in the order of R.styleable.ShadowLayout_* indices. */
    public static final int[] SHADOW_LAYOUT_ATTRS = R.styleable.ShadowLayout;
}
