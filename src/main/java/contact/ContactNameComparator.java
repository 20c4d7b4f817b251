/*
 * Sorts case-insensitively, so "apple" comes before "Banana"; a null label throws
 * NullPointerException.
 */
package contact;

import java.util.Comparator;

import model.ContactItem;

/**
 * Orders contacts by label, ignoring case.
 */
public class ContactNameComparator implements Comparator<ContactItem> {

    @Override
    public int compare(ContactItem a, ContactItem b) {
        return a.label.compareToIgnoreCase(b.label);
    }
}
