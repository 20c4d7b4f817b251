// Stand-in for protobuf-lite's CodedOutputStream (plain: writes nothing; encodeInt* are the ZigZag encodings).
package auth.rpc;

public class ProtoOutput {
    public ProtoWriter writer;

    public static int encodeInt32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeInt64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    /**
     * Write nothing here; CodedOutputStream encodes tag and value into its buffer.
     */
    public void writeFixed32Field(int number, int value) {
    }

    public void writeFixed64Field(int number, long value) {
    }

    public void writeUInt32Field(int number, int value) {
    }

    public void writeUInt64Field(int number, long value) {
    }

    public void writeMessageField(int number, Message message, MessageSchema schema) {
    }

    public void writeTag(int number, int wireType) {
    }
}
