// Stand-in for Play services' ClientSettings (type only).
package com.google.android.gms.common.internal;

/**
 * Holds nothing; the real ClientSettings carries account and scope data.
 */
public class ClientSettings {
}
