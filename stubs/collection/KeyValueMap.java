// Stand-in for androidx.collection's ArrayMap under its second name: hands on to collection.ArrayMap.
package collection;

public class KeyValueMap<K, V> extends ArrayMap<K, V> {
}
