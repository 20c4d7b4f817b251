// Stand-in for ZzLetterSideBar: a vertical strip of letters; touching one shows it in the dialog
// text, finds its first row through the adapter (field f) and tells the listener (field d)
// with that position. Obfuscated fields: e = list, f = adapter, g = dialog text, d = listener.
package me.zhouzhuo.zzletterssidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

public class ZzLetterSideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public ListView e;
    public SectionIndexer f;
    public TextView g;
    public OnLetterTouchListener d;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZzLetterSideBar(Context context) {
        this(context, null);
    }

    public ZzLetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        paint.setTextSize(cell * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    /** Touches the letter, as a finger on it does. */
    public void touchLetter(String letter) {
        int position = f == null ? -1 : f.getPositionForSection(letter.charAt(0));
        if (g != null) {
            g.setText(letter);
            g.setVisibility(VISIBLE);
        }
        if (d != null) d.onLetterTouch(letter, position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (g != null) g.setVisibility(GONE);
            if (d != null) d.onActionUp();
            return true;
        }
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        touchLetter(LETTERS[Math.max(0, Math.min(index, LETTERS.length - 1))]);
        return true;
    }
}
