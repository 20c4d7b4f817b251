// Stand-in for Datatransport runtime's EncodedPayload under its obfuscated name (type only).
package x4;

public class e {
}
