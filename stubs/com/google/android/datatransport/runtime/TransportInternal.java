// Stand-in for Datatransport runtime's TransportInternal (type only).
package com.google.android.datatransport.runtime;

public class TransportInternal {
}
