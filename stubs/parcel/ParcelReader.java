// Stand-in for Play services' SafeParcelReader under its second name: hands on to app.parcel.ParcelReader.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelReader extends app.parcel.ParcelReader {
    public static int beginObjectHeader(Parcel parcel) {
        return validateHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        skipField(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
