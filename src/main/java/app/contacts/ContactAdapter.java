/*
 * Extends SectionAdapter with a HighlightConfig and a separate filteredItems list. filteredItems
 * starts null and must be assigned before refresh, which makes it the adapter's items list and
 * then recomputes section letters through the superclass.
 */
package app.contacts;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import highlight.HighlightConfig;
import model.ContactItem;

/**
 * The contact list's adapter: lettered sections, the shown items and the search highlight.
 */
public class ContactAdapter extends SectionAdapter<ContactItem, ContactAdapter.ContactViewHolder> {

    public HighlightConfig highlightConfig;
    public List<ContactItem> filteredItems;

    public ContactAdapter(Context context, List<ContactItem> items, HighlightConfig highlightConfig) {
        super(context, items);
        this.highlightConfig = highlightConfig;
    }

    /** Shows filteredItems, lettered and sorted; the caller announces the change. */
    public void refresh() {
        // After this, items and filteredItems are the same list object, so later edits to one show
        // in the other.
        items = filteredItems;
        assignSectionLetters();
    }

    public static class ContactViewHolder extends ee.ViewHolder {
        public TextView tvName;
        public TextView tvHp;
    }
}
