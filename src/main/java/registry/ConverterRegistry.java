/*
 * Ordered list of type-to-ResourceEncoder entries. The lookup returns the encoder of the first
 * entry whose type equals the requested class or is a supertype of it, and null when none match.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ConverterRegistry {
  public final List<ConverterEntry<?>> entries = new ArrayList<>();

  public static final class ConverterEntry<T> {
    public final Class<T> type;
    public final ResourceEncoder<T> converter;

    public ConverterEntry(Class<T> type, ResourceEncoder<T> converter) {
      this.type = type;
      this.converter = converter;
    }
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> converterFor(Class<Z> dataClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      ConverterEntry<?> entry = entries.get(i);
      // The first match wins. For example, with entries [CharSequence, Object], a lookup for
      // String returns the CharSequence encoder. An Object entry placed first would shadow every
      // later entry.
      if (entry.type.isAssignableFrom(dataClass)) {
        return (ResourceEncoder<Z>) entry.converter;
      }
    }
    return null;
  }
}
