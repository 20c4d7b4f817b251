// Stand-in for Datatransport runtime's TransportRuntime under its obfuscated name (type only).
package x4;

public class m_2 {
}
