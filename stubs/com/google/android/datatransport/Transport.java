// Stand-in for Datatransport's Transport.
package com.google.android.datatransport;

public interface Transport<T> {
}
