// Stand-in for the Alerter banner library: a coloured title/message banner laid over the top of the activity's content; a tap or 3 seconds hide it.
package alert;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityContextHelper extends ContextWrapper {
    public static final long DURATION = 3000L;

    public final Activity activity;
    public final LinearLayout banner;
    public final TextView title;
    public final TextView text;

    public ActivityContextHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setPadding(pad, pad, pad, pad);
        banner.setBackgroundColor(Color.parseColor("#FF9800"));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setVisibility(View.GONE);
        banner.addView(title);
        banner.addView(text);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public static ActivityContextHelper create(Activity activity) {
        return new ActivityContextHelper(activity);
    }

    public static ActivityContextHelper of(Activity activity) {
        return create(activity);
    }

    public static ActivityContextHelper from(Activity activity) {
        return create(activity);
    }

    public static ActivityContextHelper get(Activity activity) {
        return create(activity);
    }

    public static ActivityContextHelper getContext(Activity activity) {
        return create(activity);
    }

    public ActivityContextHelper setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActivityContextHelper setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public ActivityContextHelper setMessage(CharSequence value) {
        return setText(value);
    }

    public ActivityContextHelper setBackgroundColor(int color) {
        banner.setBackgroundColor(color);
        return this;
    }

    public ActivityContextHelper setColor(int color) {
        return setBackgroundColor(color);
    }

    public ActivityContextHelper show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (banner.getParent() == null) {
            content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        banner.bringToFront();
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, DURATION);
        return this;
    }

    public void hide() {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
