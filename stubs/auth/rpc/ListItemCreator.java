// Stand-in for the creator of the list's items: the users are account infos, so AccountInfoCreator.
package auth.rpc;

import android.os.Parcelable;

public class ListItemCreator {
    public static final Parcelable.Creator CREATOR = new AccountInfoCreator();
}
