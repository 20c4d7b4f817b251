// Stand-in for Datatransport runtime's AutoValue_EventInternal and its Builder.
package com.google.android.datatransport.runtime;

import java.util.Map;

import app.transport.LogEvent;

public class AutoValue_EventInternal extends LogEvent {
    private final Builder values;

    AutoValue_EventInternal(Builder values) {
        // Keeps the builder itself, so later setter calls change this event; AutoValue copies each
        // field at build time.
        this.values = values;
    }

    public String getTransportName() {
        return values.transportName;
    }

    public Integer getCode() {
        return values.code;
    }

    public EncodedPayload getPriority() {
        return values.encodedPayload;
    }

    public Map<String, String> getExtras() {
        return values.autoMetadata;
    }

    public long getEventMillis() {
        return values.eventMillis;
    }

    public long getUptimeMillis() {
        return values.uptimeMillis;
    }

    public static class Builder extends LogEventBuilder {
        String transportName;
        public Integer code;
        EncodedPayload encodedPayload;
        long eventMillis;
        long uptimeMillis;
        public Map<String, String> autoMetadata;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload payload) {
            encodedPayload = payload;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Map<String, String> getExtras() {
            return autoMetadata;
        }

        public LogEvent build() {
            // Missing properties pass unchecked; AutoValue's build throws IllegalStateException
            // for them.
            return new AutoValue_EventInternal(this);
        }
    }
}
