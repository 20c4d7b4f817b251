package app.transfer.contacts;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvavan.ContactListViewActivity;
import com.selvavan.R;

/**
 * Handles tap on a contact row. Reads the phone number from the row
 * and hands it to the activity; header rows are ignored.
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {

    public final ContactListViewActivity activity;

    public ContactItemClickListener(ContactListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position includes header views, so anything below the header count is a header row
        // and is ignored.
        if (position >= activity.listView.getHeaderViewsCount()) {
            TextView tvHp = view.findViewById(R.id.list_item_tv_hp);
            String phone = tvHp.getText().toString();
            // The number is trimmed because the row text may carry surrounding whitespace.
            ContactListViewActivity.fetchContacts(activity, phone.trim());
        }
    }
}
