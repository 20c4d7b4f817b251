// Stand-in for SpaceNavigationView's SpaceItem: an item's name and icon.
package navigation;

public class NavItem {

    public final String name;
    public final int iconRes;

    public NavItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
