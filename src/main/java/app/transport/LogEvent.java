package app.transport;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.HashMap;
import java.util.Map;

/**
 * Extras are string-valued, so numeric values are parsed back when read.
 */
public abstract class LogEvent {
  public abstract String getTransportName();

  public abstract Integer getCode();

  public abstract EncodedPayload getPriority();

  public abstract Map<String, String> getExtras();

  /** Gets the value for the given key from #getExtras. Returns an empty string if missing. */
  public final String getString(String key) {
    String value = getExtras().get(key);
    return value == null ? "" : value;
  }

  /** Gets the value for the given key from #getExtras. Returns 0 if missing. */
  public final int getInt(String key) {
    String value = getExtras().get(key);
    // A missing key gives 0 and "42" gives 42. A present but non-numeric value throws
    // NumberFormatException.
    return value == null ? 0 : Integer.valueOf(value);
  }

  public abstract long getEventMillis();

  public abstract long getUptimeMillis();

  /** Gets a builder for this event. */
  public LogEventBuilder toBuilder() {
    AutoValue_EventInternal.Builder builder = new AutoValue_EventInternal.Builder();
    builder.setTransportName(getTransportName());
    builder.code = getCode();
    builder.setEncodedPayload(getPriority());
    builder.setEventMillis(getEventMillis());
    builder.setUptimeMillis(getUptimeMillis());
    // Extras are copied into a new HashMap, so the builder does not share this event's map.
    builder.autoMetadata = new HashMap<>(getExtras());
    return builder;
  }

  /** Builder for LogEvent */
  public abstract static class LogEventBuilder {
    public abstract Map<String, String> getExtras();

    public final LogEventBuilder addExtra(String key, String value) {
      // Writes into the map from getExtras(), so that map must be mutable.
      getExtras().put(key, value);
      return this;
    }

    /** Gets the log event. */
    public abstract LogEvent build();
  }
}
