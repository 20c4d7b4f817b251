/*
 * Groups ResourceDecoder bindings by string key and keeps the keys in first-use order.
 * listenersFor returns the live list for a key, creating and registering it on first use, so
 * callers add bindings by changing that list. findMatching walks the keys in order. It collects
 * the distinct output classes of bindings that accept the given input type and produce a subtype
 * of the wanted output.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class ListenerRegistry {
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Binding<?, ?>>> listenersByKey = new HashMap<>();

  public static class Binding<T, R> {
    public final Class<T> fromType;
    public final Class<R> toType;
    public final ResourceDecoder<T, R> converter;

    public Binding(Class<T> fromType, Class<R> toType, ResourceDecoder<T, R> converter) {
      this.fromType = fromType;
      this.toType = toType;
      this.converter = converter;
    }

    public boolean matches(Class<?> tType, Class<?> rType) {
      // For example, a binding from InputStream to Bitmap matches (FileInputStream, Object) but
      // not (Object, Bitmap), because Object is not an InputStream.
      return fromType.isAssignableFrom(tType) && rType.isAssignableFrom(toType);
    }
  }

  public final synchronized List<Binding<?, ?>> listenersFor(String key) {
    // contains is a linear scan, so registering a key costs time in proportion to the number of
    // keys, and a key is never added twice.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Binding<?, ?>> bindings = listenersByKey.get(key);
    if (bindings == null) {
      bindings = new ArrayList<>();
      listenersByKey.put(key, bindings);
    }
    return bindings;
  }

  public synchronized <T, R> List<Class<R>> findMatching(Class<T> tClass, Class<R> rClass) {
    ArrayList<Class<R>> classes = new ArrayList<>();
    for (String key : keys) {
      List<Binding<?, ?>> bindings = listenersByKey.get(key);
      if (bindings == null) {
        continue;
      }
      for (Binding<?, ?> binding : bindings) {
        if (binding.matches(tClass, rClass)) {
          @SuppressWarnings("unchecked")
          Class<R> match = (Class<R>) binding.toType;
          // Duplicates are found by comparing classes, so two bindings with the same output class
          // add it once, at the position where it was first seen.
          if (!classes.contains(binding.toType)) {
            classes.add(match);
          }
        }
      }
    }

    return classes;
  }

}
