// Stand-in for Datatransport's Transformer.
package com.google.android.datatransport;

public interface Transformer<T, R> {
}
