// Stand-in for SpaceNavigationView's SpaceItem: an item's name and icon.
package com.luseen.spacenavigation;

public class SpaceItem {

    public final String name;
    public final int iconRes;

    public SpaceItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
