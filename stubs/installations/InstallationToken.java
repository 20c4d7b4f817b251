// Stand-in for Firebase Installations' InstallationTokenResult.
package installations;

public class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
