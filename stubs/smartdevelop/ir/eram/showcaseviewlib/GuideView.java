// Stand-in for GuideView: show() shows the title and text in a box over the
// target view's screen; a touch closes it and tells the listener. Builder: targetView,
// title, contentText, gravity, dismissType, guideListener, build().
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    public final Builder builder;

    public GuideView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setBackgroundColor(0x99000000);
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(32, 32, 32, 32);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(title);
        TextView text = new TextView(builder.context);
        text.setText(builder.contentText);
        box.addView(text);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Unlike the library, which highlights the target and places the message next to it, this
        // stub centres the box on a dimmed screen, ignores gravity and dismissType, and closes on
        // any click.
        setOnClickListener(v -> dismiss());
    }

    /** Shows the guide over the target's window. */
    public void show() {
        View root = builder.targetView.getRootView();
        if (builder.context instanceof Activity) root = ((Activity) builder.context).getWindow().getDecorView();
        ((ViewGroup) root).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (builder.guideListener != null) builder.guideListener.onDismiss(builder.targetView);
    }

    public static class Builder {

        public final Context context;
        public View targetView;
        public String title;
        public String contentText;
        public int gravity;
        public int dismissType;
        public GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
