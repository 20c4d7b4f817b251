/*
 * Turns a PIN into a fixed-length hex digest, so the same PIN always yields the same string and a
 * stored value can be checked with equals.
 */
package helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The PIN hash that UserPinAccessSetting stores in table `pin` and UserPinAccess compares with.
 */
public class PinHash {

    /** SHA-256 of the PIN's UTF-8 bytes, as 64 lower-case hex digits. */
    public static String hashPin(String pin) {
        try {
            // A null pin throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so a byte of 10 gives "0a" and every result is
                // exactly 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256; wrapping the error as unchecked keeps the
            // method free of a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
