/*
 * Connects the letter side bar to ContactListViewActivity: a touched letter's position becomes the
 * list's selection, and releasing the bar does nothing.
 */
package sidebar;

import com.selvavan.ContactListViewActivity;

import me.zhouzhuo.zzletterssidebar.OnLetterTouchListener;

/**
 * Scrolls the contact list to the first contact of the touched letter.
 */
public class SideBarListener implements OnLetterTouchListener {

    public final ContactListViewActivity activity;

    public SideBarListener(ContactListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterTouch(String letter, int position) {
        // A position of -1 leaves the list where it is; listView must already be set when letters
        // are touched.
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }

    @Override
    public void onActionUp() {
    }
}
