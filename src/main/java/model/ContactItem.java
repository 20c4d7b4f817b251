/*
 * One class serves both contact lists: the no-argument form for the side-bar list, whose sort is
 * marked on name, and the three-argument form for the sticky list.
 */
package model;

import ae.SortField;
import be.Sortable;

/**
 * A phone contact. The side-bar list keeps "name@HPnumber" in name; the sticky list keeps the
 * name in label, the number in phone and the row type (0 header, 1 contact) in type.
 */
public class ContactItem extends Sortable {

    @SortField(isSortField = true)
    public String name;

    /**
     * Items made with the empty constructor leave type at 0, which the sticky list reads as a
     * header row.
     */
    public String label;
    public String phone;
    public int type;

    public ContactItem() {
    }

    public ContactItem(String label, String phone, int type) {
        this.label = label;
        this.phone = phone;
        this.type = type;
    }
}
