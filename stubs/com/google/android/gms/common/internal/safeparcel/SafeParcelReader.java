// Stand-in for Play services' SafeParcelReader: a field header holds the id in its low 16 bits and the size in its high 16 bits (or, when those are 0xffff, in the next int).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public class SafeParcelReader {
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * Reads even a zero-size field, where the real creators give null.
     */
    protected static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int end = readSize(parcel, header) + parcel.dataPosition();
        T value = reader.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * Lacks the real header-id and bounds checks that throw ParseException.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /**
     * Just seeks to end; the real one throws unless already there.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        parcel.setDataPosition(end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        read(parcel, header, p -> null);
    }

    public static int readInt(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readInt);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArray(creator));
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
