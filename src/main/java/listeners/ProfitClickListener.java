/*
 * Click handler that shows a "connecting" progress indicator and then sends a request through
 * ApiClient with the fragment's token hash. On success it hides the indicator and opens
 * UserProfitWebview. The string passed to onSuccess goes in as the api_token extra, next to the
 * user id and user key. On error it shows a red notification with the message and then hides the
 * indicator.
 */
package listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.selvavan.activity.UserProfitWebview;
import com.selvavan.fragment.FragmentMember;

import alert.ActivityContextHelper;
import api.ApiClient;

public class ProfitClickListener implements View.OnClickListener {
    public final FragmentMember fragment;
    public ProfitClickListener(FragmentMember fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.progressHud.d("Menghubungkan");
        fragment.progressHud.f();
        ApiClient api = new ApiClient();
        api.request(fragment.getAppContext(), fragment.tokenHash, new ApiClient.ResponseListener() {
            @Override
            public void onSuccess(String hash) {
                fragment.progressHud.a();
                Intent intent = new Intent(fragment.getHostActivity(), UserProfitWebview.class);
                intent.putExtra("api_token", hash);
                intent.putExtra("user_id", fragment.userId);
                intent.putExtra("user_key", fragment.userKey);
                fragment.startActivityFromFragment(intent);
            }

            @Override
            public void onError(String error) {
                ActivityContextHelper helper = ActivityContextHelper.create(fragment.getHostActivity());
                helper.setTitle("Notifikasi");
                // Adding the empty string turns a null error into the text null instead of
                // failing.
                helper.setMessage(  "" + error);
                helper.setColor(Color.RED);
                helper.show();
                fragment.progressHud.a();
            }
        });
    }
}
