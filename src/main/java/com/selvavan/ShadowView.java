/*
 * Draws a soft dark shadow band across the layout's width with a raised bump in the middle, by
 * stroking sixteen stacked paths of falling opacity in onDraw.
 */
package com.selvavan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShadowView extends RelativeLayout {
    /** 阴影宽度 */
    public int shadowWidth;
    /** 绘制阴影顶部 */
    public int top;
    /** view的宽度 */
    public int viewWidth;

    /**
     * One alpha per pass, from 50 down to 0, so the lowest line is darkest and the top one is
     * invisible.
     */
    public int[] alphas = {50, 47, 42, 40, 37, 32, 30, 27, 22, 20, 17, 12, 10, 5, 2, 0};

    public Paint paint;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = canvas.getWidth();
        shadowWidth = 300;
        top = 50;

        //以宽高中心点做为中点绘画阴影，阴影直径为 shadowWidth 的三次贝赛尔曲线
        paint = new Paint( Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        canvas.translate(0,100); //移动起始点
        for (int i = 0; i < 16; i++) {
            int alpha = alphas[i];
            // Each pass moves up one pixel: the flat part sits at 50 - i and the bump peaks at -i.
            // With a 1080-pixel canvas the flat line runs to 390, curves up to the peak at 540 and
            // back down by 690.
            int centreY = top - i;
            Path path = new Path();
            path.reset();
            paint.setColor(Color.BLACK);
            paint.setAlpha(alpha);

            //左边路径
            path.moveTo(0, centreY);
            path.lineTo((viewWidth - shadowWidth) / 2, centreY);
            path.cubicTo((viewWidth - shadowWidth) / 2 + shadowWidth / 4, centreY,
                    (viewWidth - shadowWidth) / 2 + shadowWidth / 4, -i,
                    (viewWidth - shadowWidth) / 2 + shadowWidth / 2, -i);
            path.cubicTo((viewWidth - shadowWidth) / 2 + shadowWidth / 4 * 3, -i,
                    (viewWidth - shadowWidth) / 2 + shadowWidth / 4 * 3, centreY,
                    (viewWidth - shadowWidth) / 2 + shadowWidth, centreY);
            //右边路径
            path.lineTo(viewWidth, centreY);
            //绘画
            canvas.drawPath(path, paint);
        }
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout skips onDraw by default, so this is needed for the shadow to be drawn at all.
        setWillNotDraw(false);
    }
}
