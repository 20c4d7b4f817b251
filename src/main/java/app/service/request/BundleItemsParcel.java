package app.service.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.feature.ServiceFeature;
import app.parcel.ParcelableBase;
import app.util.Logging;

public final class BundleItemsParcel extends ParcelableBase {

  public static final Parcelable.Creator<BundleItemsParcel> CREATOR = new BundleItemsParcelCreator();
  public Bundle extras;
  public ServiceFeature[] items;
  public int code;

  public BundleItemsParcel() {}

  public BundleItemsParcel(Bundle extras, ServiceFeature[] items, int code) {
    this.extras = extras;
    this.items = items;
    this.code = code;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerStart = Logging.beginObject(out, 20293);
    Logging.writeBundle(out, 1, this.extras, false);
    Logging.writeTypedArray(out, 2, this.items, flags, false);
    int value = this.code;
    // Header for field 3 holding a 4-byte int
    Logging.writeFieldHeader(out, 3, 4);
    out.writeInt(value);
    Logging.finishObject(out, headerStart);
  }
}
