// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (d = the message being built, m() = copy-on-write, k() = build).
package com.google.protobuf;

public class GeneratedMessageLite {
    public static class Builder {
        public final Object d;

        public Builder(Object message) {
            d = message;
        }

        public void m() {
        }

        public Object k() {
            return d;
        }
    }
}
