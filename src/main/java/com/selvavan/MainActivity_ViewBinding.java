package com.selvavan;

import android.view.View;
import android.widget.RelativeLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.luseen.spacenavigation.SpaceNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.spaceNavigationView = ViewFinder.findViewAsType(source, R.id.spaceNavigationView, "field 'spaceNavigationView'", SpaceNavigationView.class);
        target.ping_indicator = ViewFinder.findViewAsType(source, R.id.ping_indicator, "field 'ping_indicator'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
