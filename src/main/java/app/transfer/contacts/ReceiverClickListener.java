package app.transfer.contacts;

import android.view.View;

import com.selvavan.ContactListViewActivity;

/**
 * Triggered when the user taps the "Transfer ke {number}" button after
 * typing a raw phone number that has no local-contact match.
 */
public class ReceiverClickListener implements View.OnClickListener {

    public final ContactListViewActivity activity;
    public final String number;

    public ReceiverClickListener(ContactListViewActivity activity, String number) {
        this.activity = activity;
        // The number is fixed when the listener is built. Later typing does not change what is
        // looked up.
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        // The number goes through as typed, without trimming. The watcher shows this button only
        // when the query matches its numeric pattern.
        ContactListViewActivity.fetchContacts(activity, number);
    }
}
