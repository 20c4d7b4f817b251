// Stand-in for androidx.collection's ArrayMap: a plain map.
package collection;

public class ArrayMap<K, V> extends java.util.HashMap<K, V> {
}
