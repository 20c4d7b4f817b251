package app.transfer.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selvavan.ContactListViewActivity;

import java.util.ArrayList;

import o7.p;

import app.contacts.ContactAdapter;
import highlight.HighlightConfig;
import model.ContactItem;

/**
 * Filters contacts as the user types in the search box.
 *
 * On each keystroke:
 *   1. Passes the search text to the activity's highlighter.
 *   2. Builds a filtered list of contacts whose names contain the query.
 *   3. Updates the adapter accordingly.
 *   4. If nothing matches and the query looks numeric, shows a "Transfer ke {number}"
 *      button that looks up that number directly.
 */
public class ContactSearchWatcher implements TextWatcher {

    public final ContactListViewActivity activity;

    public ContactSearchWatcher(ContactListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String needle = s.toString();
        // The highlighter gets every keystroke, including an empty query, before any filtering
        // happens.
        activity.highlightSpan.highlight(needle, HighlightConfig.DEFAULT);

        ArrayList<ContactItem> matches = new ArrayList<>();
        for (ContactItem contact : activity.contacts) {
            // The match ignores case and uses contains. An empty query matches every contact, so
            // matches is empty then only when there are no contacts.
            if (contact.name.toLowerCase().contains(needle.toLowerCase())) {
                // Each filtered entry is a new item that carries only the name. No other field of
                // the source contact is copied.
                ContactItem match = new ContactItem();
                match.name = contact.name;
                matches.add(match);
            }
        }
        // An empty query restores the full list through updateItems instead of using the filtered
        // copies.
        if (needle.isEmpty()) {
            activity.contactAdapter.updateItems(activity.contacts);
        } else {
            ContactAdapter adapter = activity.contactAdapter;
            adapter.filteredItems = matches;
            adapter.refresh();
            adapter.notifyDataSetChanged();
        }

        // The regex takes an optional leading minus, then digits, then an optional decimal part.
        // "0812" and "12.5" match, while "+62" and "08 12" do not.
        if (matches.size() <= 0 && needle.matches("-?\\d+(\\.\\d+)?")) {
            activity.transferLayout.setVisibility(View.VISIBLE);
            activity.transferText.setText("Transfer ke " + p.L(needle, " "));
            // The listener is rebuilt every time so it holds the query from this keystroke.
            activity.transferLayout.setOnClickListener(new ReceiverClickListener(activity, needle));
        } else {
            activity.transferLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
