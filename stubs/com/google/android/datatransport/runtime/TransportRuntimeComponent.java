// Stand-in for Datatransport runtime's TransportRuntimeComponent.
package com.google.android.datatransport.runtime;

public abstract class TransportRuntimeComponent {
}
