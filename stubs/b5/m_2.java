// Stand-in for Datatransport runtime's WorkInitializer under its obfuscated name (type only).
package b5;

public class m_2 {
}
