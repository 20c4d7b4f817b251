// Stand-in for Datatransport runtime's EncodedPayload (type only).
package com.google.android.datatransport.runtime;

public class EncodedPayload {
}
