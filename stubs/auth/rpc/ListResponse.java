// Stand-in for the Firebase Auth list response that ListResponseCreator unparcels: users = the list.
package auth.rpc;

import java.util.ArrayList;

public class ListResponse {
    public final ArrayList users;

    public ListResponse(ArrayList users) {
        this.users = users;
    }
}
