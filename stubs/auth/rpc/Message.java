// Stand-in for protobuf-lite's MessageLite (type only).
package auth.rpc;

public interface Message {
}
