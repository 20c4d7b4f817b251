// Stand-in for ZzLetterSideBar's list row holder (obfuscated package ee): the section letter view.
package ee;

import android.widget.TextView;

public class ViewHolder {

    public TextView tvLetter;
}
