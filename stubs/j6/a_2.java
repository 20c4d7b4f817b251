// Stand-in for Play services' ProviderInstaller under its obfuscated name: the host's security provider needs no install.
package j6;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
