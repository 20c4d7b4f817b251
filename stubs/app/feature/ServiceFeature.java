// Stand-in for Play services' Feature (plain: a feature with no fields).
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public class ServiceFeature extends ParcelableBase {
    public static final Parcelable.Creator<ServiceFeature> CREATOR = new Parcelable.Creator<ServiceFeature>() {
        @Override
        public ServiceFeature createFromParcel(Parcel in) {
            return new ServiceFeature();
        }

        @Override
        public ServiceFeature[] newArray(int size) {
            return new ServiceFeature[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
