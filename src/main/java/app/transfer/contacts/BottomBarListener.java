/*
 * Drives the main screen's bottom bar. Every item click builds a new fragment instance and, in a
 * new transaction, replaces the content of the fooFragment container with it, while the centre
 * button hands off to MainActivity.requestPermissions.
 */
package app.transfer.contacts;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import com.selvavan.MainActivity;
import com.selvavan.R;
import com.selvavan.fragment.FragmentMember;
import com.selvavan.fragment.FragmentMemberSettings;
import com.selvavan.fragment.MyWebViewFragmentHistory;
import com.selvavan.fragment.MyWebViewFragmentNotification;

import com.luseen.spacenavigation.SpaceOnClickListener;

/**
 * Bottom-bar listener of the main activity: the bar's items put their page into fooFragment and
 * the centre button asks for the permissions that open QRCode.
 */
public class BottomBarListener implements SpaceOnClickListener {

    /**
     * Holds the main activity for the bottom bar's listener.
     */
    public final MainActivity activity;

    public BottomBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCentreButtonClick() {
        activity.requestPermissions();
    }

    /**
     * Items in the order MainActivity adds them: 0 Home, 1 History, 2 Verifikasi, 3 S&K.
     */
    @Override
    public void onItemClick(int itemIndex, String itemName) {
        Fragment fragment;
        // Index 0 and any index outside 1 to 3 show FragmentMember.
        switch (itemIndex) {
            case 1:
                fragment = new MyWebViewFragmentHistory();
                break;
            case 2:
                fragment = new MyWebViewFragmentNotification();
                break;
            case 3:
                fragment = new FragmentMemberSettings();
                break;
            default:
                fragment = new FragmentMember();
        }
        // commit schedules the replacement on the activity's fragment manager rather than running
        // it at once, and replace drops whatever fragment the container held.
        FragmentTransaction fragmentTransaction =
                new FragmentTransaction(activity.fragmentManager);
        fragmentTransaction.replace(R.id.fooFragment, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Reselecting the shown item keeps its fragment, and no new instance is built.
     */
    @Override
    public void onItemReselected(int itemIndex, String itemName) {
    }
}
