package cache;

import java.util.LinkedHashMap;

/**
 * A cache bounded by a maximum size. Only the maximum size is kept; hit and
 * miss counts are not tracked and are reported as zero.
 */
public class LruCache<K, V> {
    public int maxSize;

    public LruCache(int maxSize) {
        // A cache must hold at least one entry, so zero or negative sizes fail at construction.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        new LinkedHashMap<>(0, 0.75f, true);
    }

    @Override
    public final synchronized String toString() {
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                maxSize, 0, 0, 0);
    }
}
