// Stand-in for protobuf-lite's ExtensionRegistryLite under its obfuscated name.
package ab;

public class o_2 {
}
