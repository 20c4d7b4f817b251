// Stand-in for protobuf-lite's ExtensionRegistryLite under its readable name: com.google.protobuf.ExtensionRegistryLite.
package app.builder;

public class ExtensionRegistry extends com.google.protobuf.ExtensionRegistryLite {
}
