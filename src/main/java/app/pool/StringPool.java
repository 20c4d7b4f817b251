/*
 * Holds a 64-entry string array, a 32-entry slot array and offset and size counters. EMPTY is one
 * shared instance built with these defaults.
 */
package app.pool;

public final class StringPool {
    public static final StringPool EMPTY = new StringPool();
    public int size = 0;
    public String[] strings;
    public Slot[] slots;
    public int offset;

    public StringPool() {
        this.strings = new String[64];
        this.slots = new Slot[32];
        this.offset = 0;
        this.size = 0;
    }

    public static final class Slot {
    }

    /**
     * Adopts the given arrays and counters as they are; other, i and seed are accepted but not
     * stored.
     */
    public StringPool(StringPool other, int i, String[] strings, Slot[] slots, int offset, int seed, int size) {
        this.strings = strings;
        this.slots = slots;
        this.offset = offset;
        this.size = size;
    }
}
