// Stand-in for Play services' OnConnectionFailedListener (type only).
package com.google.android.gms.common.api.internal;

/**
 * Declares no methods; the real interface has onConnectionFailed.
 */
public interface OnConnectionFailedListener {
}
