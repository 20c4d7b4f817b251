// Stand-in for SpaceNavigationView: a bottom bar showing its items (field i) as clickable views
// with the centre button in the middle; clicks go to the listener with index and name.
package com.luseen.spacenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpaceNavigationView extends LinearLayout {

    public final List<SpaceItem> i = new ArrayList<>();
    public SpaceOnClickListener listener;
    public int selected = 0;

    public SpaceNavigationView(Context context) {
        this(context, null);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
        build();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() != i.size() + 1) build();
    }

    /**
     * A click here only updates selected and recolours nothing, whereas SpaceNavigationView tints
     * the chosen item with its active colour.
     */
    public void build() {
        removeAllViews();
        for (int k = 0; k < i.size(); k++) {
            if (k == i.size() / 2) addCentreButton();
            final int index = k;
            final SpaceItem item = i.get(k);
            TextView view = new TextView(getContext());
            view.setText(item.name);
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            view.setOnClickListener(v -> {
                if (listener == null) return;
                if (index == selected) {
                    listener.onItemReselected(index, item.name);
                } else {
                    selected = index;
                    listener.onItemClick(index, item.name);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (i.isEmpty()) addCentreButton();
    }

    public void addCentreButton() {
        Button centre = new Button(getContext());
        centre.setText("+");
        centre.setOnClickListener(v -> {
            if (listener != null) listener.onCentreButtonClick();
        });
        addView(centre, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
