package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field numbers 2 to 17 map to the constructor arguments in order. Absent fields keep null or
 * false. If a number repeats, the later value wins.
 */
public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int i1 = SafeParcelReader.validateObjectHeader(in);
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
    while (in.dataPosition() < i1) {
      int hd = in.readInt();
      // The low 16 bits of the header are the field number.
      int len = hd & 0xffff;
      switch (len) {
        case 2:
          uid = SafeParcelReader.createString(in, hd);
          break;
        case 3:
          idToken = SafeParcelReader.createString(in, hd);
          break;
        case 4:
          refreshToken = SafeParcelReader.createString(in, hd);
          break;
        case 5:
          upgradeEmail = SafeParcelReader.createString(in, hd);
          break;
        case 6:
          displayName = SafeParcelReader.createString(in, hd);
          break;
        case 7:
          tenantId = SafeParcelReader.createString(in, hd);
          break;
        case 8:
          photoUrl = SafeParcelReader.createString(in, hd);
          break;
        case 9:
          password = SafeParcelReader.createString(in, hd);
          break;
        case 10:
          returnSecureToken = SafeParcelReader.readBoolean(in, hd);
          break;
        case 11:
          deleteAttribute = SafeParcelReader.readBoolean(in, hd);
          break;
        case 12:
          providerUserInfo = SafeParcelReader.createString(in, hd);
          break;
        case 13:
          tenantId1 = SafeParcelReader.createString(in, hd);
          break;
        case 14:
          email = SafeParcelReader.createString(in, hd);
          break;
        case 15:
          oobCode = SafeParcelReader.createString(in, hd);
          break;
        case 16:
          deleteProvider = SafeParcelReader.readBoolean(in, hd);
          break;
        case 17:
          continueUrl = SafeParcelReader.createString(in, hd);
          break;
        default:
          // Unknown field numbers are skipped, so a parcel with extra fields still reads.
          SafeParcelReader.skipUnknownField(in, hd);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, i1);
    // Argument order must match the constructor. Fields 7 and 13 are passed in separate positions
    // and must not be swapped.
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
