// Stand-in for Datatransport runtime's TransportRuntimeComponent under its obfuscated name.
package x4;

public abstract class n_2 {
}
