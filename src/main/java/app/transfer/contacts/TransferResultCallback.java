/*
 * Turns a successful receiver lookup into the next transfer screen. The JSON reply is parsed, and
 * a target activity is chosen from the launching intent's category extra. The receiver fields and
 * several pass-through extras are copied onto the new intent, and the contact list activity starts
 * it and finishes. A malformed reply or a lookup error instead shows a dialog and leaves the user
 * on the contact list.
 */
package app.transfer.contacts;

import android.content.Intent;

import app.session.ReceiverInfoLoader;

import com.selvavan.ContactListViewActivity;
import com.selvavan.activity.UserMoneyTransferExe;
import com.selvavan.activity.UserMoneyTransferTabunganEmasExe;
import com.selvavan.activity.UserMoneyTransferTabunganSembakoExe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for the receiver lookup. On success we forward to the matching
 * UserMoneyTransfer*Exe activity, selected by the "category" extra of the
 * current Activity's intent. On error, the message is shown in a dialog.
 */
public class TransferResultCallback implements ReceiverInfoLoader.ReceiverInfoListener {

    /**
     * Supplies the incoming extras and is the context that starts the next screen; it is finished
     * afterwards.
     */
    public final ContactListViewActivity activity;

    public TransferResultCallback(ContactListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);

            // Default target, kept unless category is "4" or "6" and isCategoryEnabled returns
            // true.
            Intent intent = new Intent(activity.getApplicationContext(), UserMoneyTransferExe.class);
            // Without a category extra, the "app" extra is never set.
            if (activity.getIntent().hasExtra("category")) {
                if (ContactListViewActivity.isCategoryEnabled(activity)) {
                    String cat = activity.getIntent().getStringExtra("category");
                    // A category extra that is present but not a String makes getStringExtra
                    // return null. Switching on null throws NullPointerException, which the
                    // JSONException handler below does not catch.
                    switch (cat) {
                        case "4":
                            intent = new Intent(activity.getApplicationContext(),
                                    UserMoneyTransferTabunganSembakoExe.class);
                            intent.putExtra("app", "tabungan_sembako");
                            break;
                        case "6":
                            intent = new Intent(activity.getApplicationContext(),
                                    UserMoneyTransferTabunganEmasExe.class);
                            intent.putExtra("app", "tabungan_emas");
                            break;
                        default:
                            intent.putExtra("app", "app");
                            break;
                    }
                } else {
                    intent.putExtra("app", "app");
                }
            }
            // These puts come after the switch, so they land on whichever intent it chose. Any
            // missing key makes getString throw, and the catch then starts nothing.
            intent.putExtra("opsi", json.getString("opsi"));
            intent.putExtra("name", json.getString("profile_name"));
            intent.putExtra("receiver", json.getString("user_id"));
            intent.putExtra("fund_limit", json.getString("fund_limit"));
            if (activity.getIntent().hasExtra("category")) {
                intent.putExtra("category", activity.getIntent().getStringExtra("category"));
            }
            if (activity.getIntent().hasExtra("period")) {
                intent.putExtra("period", activity.getIntent().getStringExtra("period"));
            }
            if (activity.getIntent().hasExtra("deposit_tabungan_sembako")) {
                intent.putExtra("deposit_tabungan_sembako",
                        activity.getIntent().getStringExtra("deposit_tabungan_sembako"));
            }
            intent.putExtra("transfer_message", "" + json.getString("transfer_message"));
            intent.putExtra("credit_message", "" + json.getString("credit_message"));
            activity.startActivity(intent);
            // Finishing removes the contact list from the back stack, so Back from the transfer
            // screen does not return here.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            ContactListViewActivity.showErrorMessage(activity, "Notifikasi", "Oops, Bad output !");
        }
    }

    @Override
    public void onError(String error) {
        ContactListViewActivity.showErrorMessage(activity, "Notifikasi", error);
    }
}
