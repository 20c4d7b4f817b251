// Stand-in for Firebase In-App Messaging's RateLimit model: b() = the limiter key.
package ga;

public class m_2 {
    private final String key;

    public m_2(String key) {
        this.key = key;
    }

    public String b() {
        return key;
    }
}
