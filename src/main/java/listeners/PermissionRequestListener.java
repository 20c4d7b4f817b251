/*
 * Click handler that calls FragmentMember.ensurePermissions for its fragment.
 * MultiPermissionListener makes the same call when permissions are denied but not permanently.
 */
package listeners;

import android.view.View;

import com.selvavan.fragment.FragmentMember;

public class PermissionRequestListener implements View.OnClickListener {
    public final FragmentMember fragment;
    public PermissionRequestListener(FragmentMember fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        FragmentMember.ensurePermissions(fragment);
    }
}
