// Stand-in for Firebase Installations: hands out this install's auth token.
package installations;

import java.util.UUID;

import tasks.Task;

public class InstallationsClient implements InstallationsApi {
    public String token = UUID.randomUUID().toString();

    @Override
    public Task<InstallationToken> getToken(boolean forceRefresh) {
        Task<InstallationToken> task = new Task<>();
        task.setResult(new InstallationToken(token));
        return task;
    }
}
