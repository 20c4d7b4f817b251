// Stand-in for Firebase Installations' InstallationTokenResult.
package com.google.firebase.installations;

/**
 * Concrete here, unlike Firebase's abstract class.
 */
public class InstallationTokenResult {
    public final String token;

    public InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
