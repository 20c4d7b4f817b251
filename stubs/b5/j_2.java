// Stand-in for Datatransport runtime's Uploader under its obfuscated name (type only).
package b5;

public class j_2 {
}
