// Stand-in for Play services' ConnectionCallbacks (type only).
package com.google.android.gms.common.api.internal;

/**
 * Declares no methods; the real interface has onConnected and onConnectionSuspended.
 */
public interface ConnectionCallbacks {
}
