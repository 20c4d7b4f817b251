// Stand-in for ZzLetterSideBar's letter comparator (obfuscated package de): A-Z, then '#'.
package de;

import java.util.Comparator;

import be.Sortable;

public class PinyinComparator implements Comparator<Sortable> {

    @Override
    public int compare(Sortable a, Sortable b) {
        String x = a.sortLetter == null ? "#" : a.sortLetter;
        String y = b.sortLetter == null ? "#" : b.sortLetter;
        if (x.equals("#") != y.equals("#")) return x.equals("#") ? 1 : -1;
        return x.compareTo(y);
    }
}
