// Stand-in for protobuf-lite's ExtensionRegistryLite under the name MessageSchema gives it: the obfuscated ab.o_2.
package auth.rpc;

public class ProtoReader extends ab.o_2 {
}
