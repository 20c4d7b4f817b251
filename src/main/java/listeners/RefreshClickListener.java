/*
 * Click handler that reloads the member fragment's fund data by calling loadFundData on every tap.
 */
package listeners;

import android.view.View;

import com.selvavan.fragment.FragmentMember;

public class RefreshClickListener implements View.OnClickListener {
    public final FragmentMember fragment;
    public RefreshClickListener(FragmentMember fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.loadFundData();
    }
}
