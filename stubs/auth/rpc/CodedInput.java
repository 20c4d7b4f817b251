// Stand-in for protobuf-lite's Reader (type only).
package auth.rpc;

public class CodedInput {
}
