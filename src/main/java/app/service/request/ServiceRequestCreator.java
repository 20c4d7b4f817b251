package app.service.request;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.feature.ServiceFeature;
import app.parcel.ParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    int firstInt = 0;
    Scope[] scopes = null;
    Bundle bundle = null;
    Account account = null;
    ServiceFeature[] features = null;
    ServiceFeature[] otherFeatures = null;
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
          firstInt = ParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          secondInt = ParcelReader.readInt(parcel, readInt);
          break;
        case 3:
          thirdInt = ParcelReader.readInt(parcel, readInt);
          break;
        case 4:
          text = ParcelReader.createString(parcel, readInt);
          break;
        case 5:
          binder = ParcelReader.readBinder(parcel, readInt);
          break;
        case 6:
          scopes = ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
          break;
        case 7:
          bundle = ParcelReader.createBundle(parcel, readInt);
          break;
        case 8:
          account = ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
          break;
        case 10:
          features = ParcelReader.createTypedArray(parcel, readInt, ServiceFeature.CREATOR);
          break;
        case 11:
          otherFeatures = ParcelReader.createTypedArray(parcel, readInt, ServiceFeature.CREATOR);
          break;
        case 12:
          flag = ParcelReader.readBoolean(parcel, readInt);
          break;
        case 13:
          lastInt = ParcelReader.readInt(parcel, readInt);
          break;
        // Unknown ids, including 9, are skipped, so parcels carrying extra fields still read.
        default:
          ParcelReader.skipField(parcel, readInt);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Constructor arguments follow field id order: 1 to 8, then 10 to 13.
    return new ServiceRequest(firstInt, secondInt, thirdInt, text, binder, scopes, bundle, account, features, otherFeatures, flag, lastInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ServiceRequest[size];
  }
}
