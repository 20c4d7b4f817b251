// Stand-in for ZzLetterSideBar's sort model (obfuscated package be): an item with a section letter.
package be;

public class Sortable {

    public String sortLetter;
}
