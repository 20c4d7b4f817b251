/*
 * RelativeLayout that paints a drop shadow behind its children, shaped as a rectangle or a circle,
 * using a transparent paint that carries a shadow layer. XML attributes set the colour, blur
 * radius, offset, which sides get room and the shape. onMeasure works out the shadow rectangle and
 * pads the children inward to leave space for blur and offset, and onDraw then paints that
 * rectangle. The setters change a field and request both a new layout and a redraw.
 */
package com.selvavan.material.sundadialogui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.selvavan.R;

public class ShadowLayout extends RelativeLayout {
    public Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF shadowRect = new RectF();
    
    public int shadowColor = 0x00000000;
    public float shadowRadius = 0.0f;
    public float shadowDx = 0.0f;
    public float shadowDy = 0.0f;

    /**
     * Bit flags, one hex digit per side: 0x0001 left, 0x0010 top, 0x0100 right, 0x1000 bottom; the
     * default 0x1111 selects all four.
     */
    public int shadowSides = 0x00001111;
    /**
     * 0x0001 draws a rectangle and 0x0010 draws a circle; any other value draws no shadow.
     */
    public int shadowShape = 0x0001;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Shadow layers on drawn shapes are not rendered by hardware acceleration on every Android
        // version, so this view draws in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Layouts skip onDraw by default, and the shadow is painted there.
        setWillNotDraw(false);
        // The R.styleable.ShadowLayout_* indices read below are positions in
        // R.styleable.ShadowLayout.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if(attributes != null) {
            this.shadowColor = 
                    attributes.getColor(R.styleable.ShadowLayout_shadowColor, getContext().getResources().getColor(android.R.color.black));
            this.shadowRadius = 
                    attributes.getDimension(R.styleable.ShadowLayout_shadowRadius, dpToPx(0.0f));
                    this.shadowDx =
                            attributes.getDimension(R.styleable.ShadowLayout_shadowDx, dpToPx(0.0f));
                    this.shadowDy =
                            attributes.getDimension(R.styleable.ShadowLayout_shadowDy, dpToPx(0.0f));
                    this.shadowSides =
                            attributes.getInt(R.styleable.ShadowLayout_shadowSide, 0x00001111);
                    this.shadowShape =
                            attributes.getInt(R.styleable.ShadowLayout_shadowShape, 0x0001);
            attributes.recycle();
        }
        updateShadowPaint();
    }
    /**
     * Adds 0.5 while still returning a float, so dpToPx(0.0f) gives 0.5; the zero defaults for
     * radius, dx and dy therefore become 0.5 px, not zero.
     */
    public final float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density + 0.5f;
    }
    public final void updateShadowPaint(){
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer shows.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor
        );
    }
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw, so a colour or radius changed through the setters takes effect
        // here.
        updateShadowPaint();
        if (shadowShape == 0x0001){
            canvas.drawRect(shadowRect, shadowPaint);
        } else if(shadowShape == 0x0010) {
            canvas.drawCircle(
                    shadowRect.centerX(), 
                    shadowRect.centerY(),
                    Math.min(shadowRect.width(), shadowRect.height()) / 2,
                    shadowPaint
            );
        }
    }
    /**
     * Measures once to get the size, then sets the shadow rectangle and padding. For example, with
     * radius 8, density 2 and all four sides selected, the padding is 8 + 10.5 = 18.5, so a 200-px
     * width gives a rectangle from 18.5 to 181.5 and 18 px of padding on each side.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float shadowPadding = shadowRadius + dpToPx(5.0f);
        float shadowMeasureWidth = getMeasuredWidth();
        float shadowMeasureHeight = getMeasuredHeight();
        float shadowLeft = 0.0f;
        float shadowTop = 0.0f;
        float shadowRight = shadowMeasureWidth;
        float shadowBottom = shadowMeasureHeight;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        if((shadowSides & 0x0001) == 0x0001) {
            left = (int)shadowPadding;
            shadowLeft = shadowPadding;
        }
        if((shadowSides & 0x0010) == 0x0010) {
            top = (int)shadowPadding;
            shadowTop = shadowPadding;
        }
        if((shadowSides & 0x0100) == 0x0100) {
            shadowRight = shadowMeasureWidth - shadowPadding;
            right = (int)shadowPadding;
        }
        if((shadowSides & 0x1000) == 0x1000) {
            shadowBottom = shadowMeasureHeight - shadowPadding;
            bottom = (int)shadowPadding;
        }
        // A positive offset moves the rectangle's far edge inward and adds the same amount to the
        // padding on that side; with dx 4 in the example above, the right edge becomes 177.5 and
        // the right padding 22.
        if(shadowDy != 0.0f) {
            shadowBottom -= shadowDy;
            bottom += (int)shadowDy;
        }
        if(shadowDx != 0.0f) {
            shadowRight -= shadowDx;
            right += (int)shadowDx;
        }
        shadowRect.left     = shadowLeft;
        shadowRect.top      = shadowTop;
        shadowRect.right    = shadowRight;
        shadowRect.bottom   = shadowBottom;
        setPadding(left, top, right, bottom);
        // Measures again so the children fit inside the new padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    public void setShadowColor(int color){
        shadowColor = color;
        requestLayout();
        postInvalidate();
    }
    /**
     * requestLayout is needed because the radius feeds the padding computed in onMeasure.
     */
    public void setShadowRadius(float radius){
        shadowRadius = radius;
        requestLayout();
        postInvalidate();
    }
}
