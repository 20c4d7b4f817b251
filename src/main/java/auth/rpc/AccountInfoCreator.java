/*
 * Rebuilds an AccountInfoResponse from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to learn where this object's data stops. It then loops over field headers, filling
 * one local per known field number (2 to 17) and skipping any other number. It checks that reading
 * stopped exactly at that end, then passes all sixteen values to the constructor. newArray
 * supplies typed arrays for Parcelable.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned offset bounds the loop, so fields of whatever follows in the parcel are never
    // consumed.
    int end = SafeParcelReader.validateObjectHeader(in);
    // Any field missing from the parcel keeps its default here: null for strings, false for
    // booleans.
    String uid = null;
    String idToken = null;
    String refreshToken = null;
    String upgradeEmail = null;
    String displayName = null;
    String tenantId = null;
    String photoUrl = null;
    String password = null;
    boolean returnSecureToken = false;
    boolean deleteAttribute = false;
    String providerUserInfo = null;
    String tenantId1 = null;
    String email = null;
    String oobCode = null;
    boolean deleteProvider = false;
    String continueUrl = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The low 16 bits of the header give the field number; for example, a header whose low half
      // is 0x0009 lands in case 9 (password). The full header is still passed to the reader so it
      // can find the field's length.
      int fieldNumber = header & 0xffff;
      switch (fieldNumber) {
        case 2:
          uid = SafeParcelReader.createString(in, header);
          break;
        case 3:
          idToken = SafeParcelReader.createString(in, header);
          break;
        case 4:
          refreshToken = SafeParcelReader.createString(in, header);
          break;
        case 5:
          upgradeEmail = SafeParcelReader.createString(in, header);
          break;
        case 6:
          displayName = SafeParcelReader.createString(in, header);
          break;
        case 7:
          tenantId = SafeParcelReader.createString(in, header);
          break;
        case 8:
          photoUrl = SafeParcelReader.createString(in, header);
          break;
        case 9:
          password = SafeParcelReader.createString(in, header);
          break;
        case 10:
          returnSecureToken = SafeParcelReader.readBoolean(in, header);
          break;
        case 11:
          deleteAttribute = SafeParcelReader.readBoolean(in, header);
          break;
        case 12:
          providerUserInfo = SafeParcelReader.createString(in, header);
          break;
        case 13:
          tenantId1 = SafeParcelReader.createString(in, header);
          break;
        case 14:
          email = SafeParcelReader.createString(in, header);
          break;
        case 15:
          oobCode = SafeParcelReader.createString(in, header);
          break;
        case 16:
          deleteProvider = SafeParcelReader.readBoolean(in, header);
          break;
        case 17:
          continueUrl = SafeParcelReader.createString(in, header);
          break;
        default:
          // Unknown field numbers are stepped over, so a parcel carrying extra fields still
          // parses.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Fails if the reads did not end exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(in, end);
    // Arguments are positional, so swapping two of the same type here or in the constructor would
    // silently exchange their values.
    return new AccountInfoResponse(
        uid,
        idToken,
        refreshToken,
        upgradeEmail,
        displayName,
        tenantId,
        photoUrl,
        password,
        returnSecureToken,
        deleteAttribute,
        providerUserInfo,
        tenantId1,
        email,
        oobCode,
        deleteProvider,
        continueUrl);
  }
  @Override
  public final Object[] newArray(int size) {
    return new AccountInfoResponse[size];
  }
}
