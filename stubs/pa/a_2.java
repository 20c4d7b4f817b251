// Stand-in for Firebase Remote Config under its obfuscated name: a() = fetchAndActivate, c(key) = getString; remote.RemoteConfig does the work.
package pa;

import com.google.android.gms.tasks.Task;

public abstract class a_2 {
    public abstract Task<Boolean> a();

    public abstract String c(String key);
}
