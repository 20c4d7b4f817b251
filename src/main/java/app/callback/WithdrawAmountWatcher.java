/*
 * Watches the withdrawal amount field and rejects any amount above the activity's maxLimit. A
 * rejected amount clears the field, resets amount and shows a toast at the top of the screen.
 */
package app.callback;

import com.selvavan.activity.UserWithdraw;

public class WithdrawAmountWatcher implements android.text.TextWatcher {
    public final UserWithdraw activity;

    public WithdrawAmountWatcher(UserWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Commas are stripped and empty text counts as 0 so that Long.parseLong can read the
        // value. Any other non-digit character makes it throw.
        String currentValue = activity.ed_currency.getText().toString().replace(",", "");
        if (currentValue.isEmpty()) {
            currentValue = "0";
        }

        activity.ed_currency.setTextColor(android.graphics.Color.BLACK);
        if (Long.parseLong(currentValue) > Long.parseLong(activity.maxLimit)) {
            // Example: with maxLimit 500000, typing 600,000 clears the field. setText fires this
            // watcher again with empty text, which reads as 0 and passes.
            activity.ed_currency.setText("");
            toast.ToastHelper.show(activity.getApplicationContext(), "Nominal Withdraw melebihi batas Transfer", android.widget.Toast.LENGTH_LONG, android.view.Gravity.TOP);
            activity.amount = "";
            return;
        }

        if (Long.parseLong(currentValue) > Long.parseLong(activity.maxLimit)) {
            activity.ed_currency.setTextColor(android.graphics.Color.RED);
            toast.ToastHelper.show(activity.getApplicationContext(), "Nominal Withdraw melebihi limit Transfer", android.widget.Toast.LENGTH_LONG, android.view.Gravity.TOP);
        }
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
