// Stand-in for Firebase Installations' FirebaseInstallationsApi.
package installations;

import tasks.PendingTask;

public interface InstallationsApi {
    PendingTask<InstallationToken> getToken(boolean forceRefresh);
}
