// Stand-in for Play services' Scope: an OAuth scope URI, parcelled as its text.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Scope implements Parcelable {
    public final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel in) {
            return new Scope(in.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a bare string, not the real Scope's safe-parcel object.
        out.writeString(scopeUri);
    }
}
