package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class ListResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Returns the end position of this object; fields are read until the parcel reaches it.
    int end = ParcelReader.beginObjectHeader(in);
    ArrayList users = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The low 16 bits of the header are the field number. Unknown numbers are skipped, so users
      // stays null when field 2 is absent.
      int fieldNumber = header & 0xffff;
      switch (fieldNumber) {
        case 2:
          users = ParcelReader.readTypedList(in, header, ListItemCreator.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    ParcelReader.finishObjectHeader(in, end);
    return new ListResponse(users);
  }
  @Override
  public final Object[] newArray(int size) {
    return new ListResponse[size];
  }
}
