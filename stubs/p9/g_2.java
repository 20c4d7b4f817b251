// Stand-in for Firebase Instance ID's InstanceIdResult under its obfuscated name (a() = getId).
package p9;

public class g_2 {
    public final String id;

    public g_2(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }
}
