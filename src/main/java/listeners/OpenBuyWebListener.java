/*
 * Click handler that opens the UserBuyWebview activity. It builds the intent from the member
 * fragment's host activity and starts it through the fragment.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.selvavan.activity.UserBuyWebview;
import com.selvavan.fragment.FragmentMember;

public class OpenBuyWebListener implements View.OnClickListener {

    public final FragmentMember fragment;
    public OpenBuyWebListener(FragmentMember fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getHostActivity(), UserBuyWebview.class);
        fragment.startActivityFromFragment(intent);
    }
}
