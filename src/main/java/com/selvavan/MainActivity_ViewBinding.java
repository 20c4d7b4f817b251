/*
 * Assigns MainActivity's two bound views by finding them by id in the given source view.
 */
package com.selvavan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.luseen.spacenavigation.SpaceNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * A missing view makes findRequiredViewAsType throw, so both ids must exist.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.spaceNavigationView = Utils.findRequiredViewAsType(source, R.id.spaceNavigationView, "field 'spaceNavigationView'", SpaceNavigationView.class);
        target.ping_indicator = Utils.findRequiredViewAsType(source, R.id.ping_indicator, "field 'ping_indicator'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
