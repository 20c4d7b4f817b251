// The bottom bar's listener: centre-button click, item click and reselect, with the item's index and name.
package callback;

import com.luseen.spacenavigation.SpaceOnClickListener;

public interface HostCallback extends SpaceOnClickListener {
}
