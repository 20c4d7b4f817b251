// Stand-in for protobuf-lite's decoder registers, which MessageSchema names ExtensionRegistry (type only).
package auth.rpc;

public class ExtensionRegistry {
}
