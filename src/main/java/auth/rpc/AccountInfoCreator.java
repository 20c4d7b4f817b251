package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Field numbers 2 to 17 map to the constructor arguments in order. Absent fields keep null or
 * false. If a number repeats, the later value wins.
 */
public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.beginObjectHeader(in);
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
      // The low 16 bits of the header are the field number.
      int fieldNumber = header & 0xffff;
      switch (fieldNumber) {
        case 2:
          uid = ParcelReader.readString(in, header);
          break;
        case 3:
          idToken = ParcelReader.readString(in, header);
          break;
        case 4:
          refreshToken = ParcelReader.readString(in, header);
          break;
        case 5:
          upgradeEmail = ParcelReader.readString(in, header);
          break;
        case 6:
          displayName = ParcelReader.readString(in, header);
          break;
        case 7:
          tenantId = ParcelReader.readString(in, header);
          break;
        case 8:
          photoUrl = ParcelReader.readString(in, header);
          break;
        case 9:
          password = ParcelReader.readString(in, header);
          break;
        case 10:
          returnSecureToken = ParcelReader.readBoolean(in, header);
          break;
        case 11:
          deleteAttribute = ParcelReader.readBoolean(in, header);
          break;
        case 12:
          providerUserInfo = ParcelReader.readString(in, header);
          break;
        case 13:
          tenantId1 = ParcelReader.readString(in, header);
          break;
        case 14:
          email = ParcelReader.readString(in, header);
          break;
        case 15:
          oobCode = ParcelReader.readString(in, header);
          break;
        case 16:
          deleteProvider = ParcelReader.readBoolean(in, header);
          break;
        case 17:
          continueUrl = ParcelReader.readString(in, header);
          break;
        default:
          // Unknown field numbers are skipped, so a parcel with extra fields still reads.
          ParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    ParcelReader.finishObjectHeader(in, end);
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
