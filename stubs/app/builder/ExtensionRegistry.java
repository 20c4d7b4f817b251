// Stand-in for protobuf-lite's ExtensionRegistryLite under its readable name: the obfuscated ab.o_2.
package app.builder;

public class ExtensionRegistry extends ab.o_2 {
}
