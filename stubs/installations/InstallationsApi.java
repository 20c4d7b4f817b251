// Stand-in for Firebase Installations' FirebaseInstallationsApi.
package installations;

import tasks.Task;

public interface InstallationsApi {
    Task<InstallationToken> getToken(boolean forceRefresh);
}
