/*
 * Rebuilds a ListResponse from a SafeParcel-encoded Parcel. Only field 2 is read, as a typed list
 * whose elements are built by ListItemCreator.CREATOR. Any other field is skipped, and reading
 * must end exactly at the object's end.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ListResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // Stays null, not empty, when field 2 is absent, and is passed to ListResponse as null.
    ArrayList users = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      int fieldNumber = header & 0xffff;
      switch (fieldNumber) {
        case 2:
          users = SafeParcelReader.createTypedList(in, header, ListItemCreator.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ListResponse(users);
  }
  @Override
  public final Object[] newArray(int size) {
    return new ListResponse[size];
  }
}
