// Stand-in for Firebase's component Provider.
package com.google.firebase.inject;

/**
 * Declares no get(), unlike the real generic Provider.
 */
public interface Provider {
}
