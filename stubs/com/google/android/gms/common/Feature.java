// Stand-in for Play services' Feature (plain: a feature with no fields).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature();
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    /**
     * Writes nothing, whereas Play services' Feature parcels its name and version.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
