/*
 * View that draws a filled blue circle with a 10-pixel radius at each point given to setPoints, on
 * top of what the base view draws. setPoints replaces the array and invalidates the view, so the
 * next draw shows the new points; a null array draws no circles.
 */
package com.selvavan.material.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRScannerPointsOverlay extends View {
    public Paint paint;
    public PointF []points;
    public QRScannerPointsOverlay(Context context, AttributeSet attr) {
        super(context, attr);
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
    }
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        if(points!=null){
            for(PointF p : points){
                canvas.drawCircle(p.x, p.y,10,paint);
            }
        }
    }
    public void setPoints(PointF[] points) {
        this.points = points;
        invalidate();
    }
}
