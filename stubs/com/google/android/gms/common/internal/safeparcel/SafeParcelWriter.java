// Stand-in for Play services' SafeParcelWriter: writes the field headers that SafeParcelReader reads.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        // Ignores writeNull; the real writer then writes a zero-size field for null.
        if (bundle != null) {
            int start = beginObject(parcel, id);
            parcel.writeBundle(bundle);
            finishObject(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] array, int flags, boolean writeNull) {
        // writeNull is ignored here too, as in writeBundle.
        if (array != null) {
            int start = beginObject(parcel, id);
            parcel.writeTypedArray(array, flags);
            finishObject(parcel, start);
        }
    }
}
