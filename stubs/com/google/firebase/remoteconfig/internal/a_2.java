// Stand-in for Firebase Remote Config's fetch handler under its obfuscated name: g = metadata, j = backoff table.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public b_2 g;
}
