// Stand-in for Datatransport runtime's TransportContext (type only).
package com.google.android.datatransport.runtime;

public class TransportContext {
}
