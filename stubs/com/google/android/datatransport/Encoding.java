// Stand-in for Datatransport's Encoding: a named encoding, equal by name.
package com.google.android.datatransport;

public class Encoding {
    public final String name;

    /**
     * Accepts a null name, which Datatransport's Encoding.of rejects.
     */
    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
