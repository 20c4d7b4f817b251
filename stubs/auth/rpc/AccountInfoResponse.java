// Stand-in for the Firebase Auth account info that AccountInfoCreator unparcels (plain: no field is read).
package auth.rpc;

public class AccountInfoResponse {
    public AccountInfoResponse(String uid, String idToken, String refreshToken, String upgradeEmail, String displayName,
            String tenantId, String photoUrl, String password, boolean returnSecureToken, boolean deleteAttribute,
            String providerUserInfo, String tenantId1, String email, String oobCode, boolean deleteProvider, String continueUrl) {
    }
}
