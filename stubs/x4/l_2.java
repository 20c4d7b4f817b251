// Stand-in for Datatransport runtime's TransportInternal under its obfuscated name (type only).
package x4;

public class l_2 {
}
