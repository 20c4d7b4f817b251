/*
 * Writes typed protobuf fields to a ProtoOutput. Floats and doubles go out as raw bit patterns in
 * fixed-width fields. Int32 and int64 values pass through ProtoOutput's encode helpers first.
 * Nested messages and groups are delegated to a MessageSchema.
 */
package auth.rpc;

import java.nio.charset.Charset;

public final class ProtoWriter {
  public final ProtoOutput output;
  public ProtoWriter(ProtoOutput output) {
    // Reading the charset makes sure its holder class is initialized.
    Charset charset = Utf8Constants.charset;
    this.output = output;
    // This back-link is what writeGroup hands to the schema, so nested writes reach this same
    // writer.
    output.writer = this;
  }
  public final void writeFloat(int number, float value) {
    output.writeFixed32Field(number, Float.floatToRawIntBits(value));
  }
  public final void writeDouble(int number, double value) {
    output.writeFixed64Field(number, Double.doubleToRawLongBits(value));
  }
  public final void writeInt32(int number, int value) {
    output.writeUInt32Field(number, ProtoOutput.encodeInt32(value));
  }
  public final void writeInt64(int number, long value) {
    output.writeUInt64Field(number, ProtoOutput.encodeInt64(value));
  }
  public final void writeMessage(int number, Object message, MessageSchema schema) {
    output.writeMessageField(number, (Message) message, schema);
  }
  public final void writeGroup(int number, Object message, MessageSchema schema) {
    ProtoOutput output = this.output;
    Message group = (Message) message;
    // Wire types 3 and 4 open and close a group.
    output.writeTag(number, 3);
    // The group body is written between the start and end tags with no length prefix.
    schema.writeTo(group, output.writer);
    output.writeTag(number, 4);
  }
}
