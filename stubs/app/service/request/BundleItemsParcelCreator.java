// Stand-in for Play services' creator of BundleItemsParcel: reads back the fields 1 to 3 that its writeToParcel writes.
package app.service.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.ServiceFeature;
import app.parcel.ParcelReader;

public final class BundleItemsParcelCreator implements Parcelable.Creator<BundleItemsParcel> {
    @Override
    public BundleItemsParcel createFromParcel(Parcel in) {
        BundleItemsParcel parcel = new BundleItemsParcel();
        int end = ParcelReader.validateHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1:
                    parcel.extras = ParcelReader.createBundle(in, header);
                    break;
                case 2:
                    parcel.items = ParcelReader.createTypedArray(in, header, ServiceFeature.CREATOR);
                    break;
                case 3:
                    parcel.code = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return parcel;
    }

    @Override
    public BundleItemsParcel[] newArray(int size) {
        return new BundleItemsParcel[size];
    }
}
