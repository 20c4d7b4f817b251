package app.service.request;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int firstInt = 0;
    Scope[] scopes = null;
    Bundle bundle = null;
    Account account = null;
    Feature[] features = null;
    Feature[] otherFeatures = null;
    int secondInt = 0;
    int lastInt = 0;
    String text = null;
    IBinder binder = null;
    boolean flag = false;
    int thirdInt = 0;
    // validateHeader returns the position where this object ends, and reading stops there.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The field id sits in the lower 16 bits of the header
      switch (65535 & readInt) {
        case 1:
          firstInt = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          secondInt = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 3:
          thirdInt = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 4:
          text = SafeParcelReader.createString(parcel, readInt);
          break;
        case 5:
          binder = SafeParcelReader.readIBinder(parcel, readInt);
          break;
        case 6:
          scopes = SafeParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
          break;
        case 7:
          bundle = SafeParcelReader.createBundle(parcel, readInt);
          break;
        case 8:
          account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
          break;
        case 10:
          features = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 11:
          otherFeatures = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 12:
          flag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 13:
          lastInt = SafeParcelReader.readInt(parcel, readInt);
          break;
        // Unknown ids, including 9, are skipped, so parcels carrying extra fields still read.
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Constructor arguments follow field id order: 1 to 8, then 10 to 13.
    return new ServiceRequest(firstInt, secondInt, thirdInt, text, binder, scopes, bundle, account, features, otherFeatures, flag, lastInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ServiceRequest[size];
  }
}
