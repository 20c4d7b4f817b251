// Stand-in for Datatransport runtime's TransportContext under its obfuscated name (type only).
package x4;

public class i {
}
