/*
 * Carries a Bundle, a Feature array and an int code, and writes them as one SafeParcelable object
 * with field ids 1, 2 and 3. The CREATOR rebuilds them through BundleItemsParcelCreator.
 */
package app.service.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleItemsParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<BundleItemsParcel> CREATOR = new BundleItemsParcelCreator();
  public Bundle extras;
  public Feature[] items;
  public int code;

  public BundleItemsParcel() {}

  public BundleItemsParcel(Bundle extras, Feature[] items, int code) {
    this.extras = extras;
    this.items = items;
    this.code = code;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // beginObject returns the header position, and finishObject uses it to fill in the object's
    // length, so every field must be written between the two calls.
    int headerStart = SafeParcelWriter.beginObject(out, 20293);
    // With writeNull false, a null Bundle or array leaves its field out entirely and readers keep
    // their default.
    SafeParcelWriter.writeBundle(out, 1, this.extras, false);
    SafeParcelWriter.writeTypedArray(out, 2, this.items, flags, false);
    int value = this.code;
    // Header for field 3 holding a 4-byte int
    SafeParcelWriter.writeFieldHeader(out, 3, 4);
    out.writeInt(value);
    SafeParcelWriter.finishObject(out, headerStart);
  }
}
