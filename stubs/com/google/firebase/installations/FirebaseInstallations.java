// Stand-in for Firebase Installations: hands out this install's auth token.
package com.google.firebase.installations;

import java.util.UUID;

import com.google.android.gms.tasks.Task;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    public String token = UUID.randomUUID().toString();

    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        // forceRefresh is ignored; the same token always comes back.
        Task<InstallationTokenResult> task = new Task<>();
        task.setResult(new InstallationTokenResult(token));
        return task;
    }
}
