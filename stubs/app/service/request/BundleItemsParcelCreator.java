// Stand-in for Play services' creator of BundleItemsParcel: reads back the fields 1 to 3 that its writeToParcel writes.
package app.service.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleItemsParcelCreator implements Parcelable.Creator<BundleItemsParcel> {
    @Override
    public BundleItemsParcel createFromParcel(Parcel in) {
        BundleItemsParcel parcel = new BundleItemsParcel();
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1:
                    parcel.extras = SafeParcelReader.createBundle(in, header);
                    break;
                case 2:
                    parcel.items = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                    break;
                case 3:
                    parcel.code = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return parcel;
    }

    @Override
    public BundleItemsParcel[] newArray(int size) {
        return new BundleItemsParcel[size];
    }
}
