/*
 * Click handler that opens the UserWithdraw activity. The intent is built from the application
 * context of the fragment's context rather than from the host activity, and is started through the
 * fragment.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvavan.activity.UserWithdraw;
import com.selvavan.fragment.FragmentMember;

public class WithdrawClickListener implements View.OnClickListener {
    public final FragmentMember fragment;
    public WithdrawClickListener(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context ctx = fragment.getAppContext().getApplicationContext();
        Intent intent = new Intent(ctx, UserWithdraw.class);
        fragment.startActivityFromFragment(intent);
    }
}
