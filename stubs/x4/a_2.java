// Stand-in for Datatransport runtime's AutoValue_EventInternal and its Builder (b_2) under their obfuscated names.
package x4;

import java.util.Map;

import app.transport.LogEvent;

public class a_2 extends LogEvent {
    private final b_2 values;

    a_2(b_2 values) {
        this.values = values;
    }

    public String getTransportName() {
        return values.a;
    }

    public Integer getCode() {
        return values.b;
    }

    public e getPriority() {
        return values.c;
    }

    public Map<String, String> getExtras() {
        return values.f;
    }

    public long getEventMillis() {
        return values.d;
    }

    public long getUptimeMillis() {
        return values.e;
    }

    public static class b_2 extends LogEventBuilder {
        String a;
        public Integer b;
        e c;
        long d;
        long e;
        public Map<String, String> f;

        public b_2 f(String transportName) {
            a = transportName;
            return this;
        }

        public b_2 d(e payload) {
            c = payload;
            return this;
        }

        public b_2 e(long eventMillis) {
            d = eventMillis;
            return this;
        }

        public b_2 g(long uptimeMillis) {
            e = uptimeMillis;
            return this;
        }

        public Map<String, String> getExtras() {
            return f;
        }

        public LogEvent build() {
            return new a_2(this);
        }
    }
}
