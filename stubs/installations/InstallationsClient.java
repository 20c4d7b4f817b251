// Stand-in for Firebase Installations: hands out this install's auth token.
package installations;

import java.util.UUID;

import tasks.PendingTask;

public class InstallationsClient implements InstallationsApi {
    public String token = UUID.randomUUID().toString();

    @Override
    public PendingTask<InstallationToken> getToken(boolean forceRefresh) {
        PendingTask<InstallationToken> task = new PendingTask<>();
        task.setResult(new InstallationToken(token));
        return task;
    }
}
