// Stand-in for protobuf-lite's ExtensionRegistryLite under the name MessageSchema gives it: com.google.protobuf.ExtensionRegistryLite.
package auth.rpc;

public class ProtoReader extends com.google.protobuf.ExtensionRegistryLite {
}
