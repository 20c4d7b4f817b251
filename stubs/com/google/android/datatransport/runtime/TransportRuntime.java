// Stand-in for Datatransport runtime's TransportRuntime (type only).
package com.google.android.datatransport.runtime;

public class TransportRuntime {
}
