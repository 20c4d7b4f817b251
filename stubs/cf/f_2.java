// Stand-in for GuideView (obfuscated cf.f_2): d() shows the title and text in a box over the
// target view's screen; a touch closes it and tells the listener. Builder a_2: a = target,
// b = title, c = text, d = gravity, e = dismiss type, g = listener, a() = build.
package cf;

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

public class f_2 extends FrameLayout {

    public final a_2 builder;

    public f_2(a_2 builder) {
        super(builder.context);
        this.builder = builder;
        setBackgroundColor(0x99000000);
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(32, 32, 32, 32);
        TextView title = new TextView(builder.context);
        title.setText(builder.b);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(title);
        TextView text = new TextView(builder.context);
        text.setText(builder.c);
        box.addView(text);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> dismiss());
    }

    /** Shows the guide over the target's window. */
    public void d() {
        View root = builder.a.getRootView();
        if (builder.context instanceof Activity) root = ((Activity) builder.context).getWindow().getDecorView();
        ((ViewGroup) root).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (builder.g != null) builder.g.onDismiss(builder.a);
    }

    public static class a_2 {

        public final Context context;
        public View a;
        public String b;
        public String c;
        public int d;
        public int e;
        public df.a_2 g;

        public a_2(Context context) {
            this.context = context;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
