/*
 * A click listener that reopens the savings picker on the transfer screen. It passes the same
 * JSONObject given at construction on every tap.
 */
package app.callback;

import android.view.View;

import com.selvavan.activity.UserMoneyTransferExe;

import org.json.JSONObject;

public class TransferExeRetryListener implements View.OnClickListener {
    public final UserMoneyTransferExe activity;
    public final JSONObject transferData;
    public TransferExeRetryListener(UserMoneyTransferExe a,JSONObject t){
        this.activity=a;
        this.transferData=t;
    };
    @Override
    public void onClick(View view) {
        activity.showSavingsPicker(transferData);
    }
}
