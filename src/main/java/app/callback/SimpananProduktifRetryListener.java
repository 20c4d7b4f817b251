/*
 * A click listener that reopens the savings picker on the transfer screen. It uses the JSONObject
 * captured at construction, so every tap passes that same object.
 */
package app.callback;

import android.view.View;

import com.selvavan.activity.UserMoneyTransferSimpananProduktif;

import org.json.JSONObject;

public class SimpananProduktifRetryListener implements View.OnClickListener {
    public final UserMoneyTransferSimpananProduktif activity;
    public final JSONObject transferData;
    public SimpananProduktifRetryListener(UserMoneyTransferSimpananProduktif a,JSONObject t){
        this.activity=a;
        this.transferData=t;
    };
    @Override
    public void onClick(View view) {
        activity.showSavingsPicker(transferData);
    }
}
