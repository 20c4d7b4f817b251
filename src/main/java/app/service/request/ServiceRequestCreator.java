/*
 * Rebuilds a ServiceRequest from a SafeParcel-encoded Parcel. It reads field headers up to the end
 * offset from the object header and dispatches on each field id. Fields absent from the parcel
 * keep defaults of 0, null or false. Unknown ids, including 9, are skipped instead of causing a
 * failure.
 */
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
    // Returns the offset where this object ends. The loop stops there so that data following the
    // object is not consumed.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Scope[] scopes = null;
    Bundle extras = null;
    Account account = null;
    Feature[] defaultFeatures = null;
    Feature[] apiFeatures = null;
    int serviceId = 0;
    int methodInvocationId = 0;
    String callingPackage = null;
    IBinder accountAccessor = null;
    boolean requestsConnectionInfo = false;
    int clientVersion = 0;
    // Fields may arrive in any order, and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id sits in the lower 16 bits of the header
      switch (65535 & header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          serviceId = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          clientVersion = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          callingPackage = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          accountAccessor = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 6:
          scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
          break;
        case 7:
          extras = SafeParcelReader.createBundle(parcel, header);
          break;
        case 8:
          account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        case 10:
          defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          break;
        case 11:
          apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          break;
        case 12:
          requestsConnectionInfo = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 13:
          methodInvocationId = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Moves past the unknown field using the size carried in its header.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading ended somewhere other than the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order: 1 to 8, then 10 to 13.
    return new ServiceRequest(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extras, account, defaultFeatures, apiFeatures, requestsConnectionInfo, methodInvocationId);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls that the Parcel framework fills when it reads arrays of this type.
    return new ServiceRequest[size];
  }
}
