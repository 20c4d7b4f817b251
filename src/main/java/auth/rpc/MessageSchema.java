/*
 * Declares the per-type operations a message schema supplies: creating, checking, comparing,
 * hashing and merging messages, parsing them from a reader or a byte range, writing them through a
 * ProtoWriter, sizing them and freezing them.
 */
package auth.rpc;

public interface MessageSchema<T> {
  public boolean isInitialized(T message);
  public T newInstance();
  public boolean equals(T message, T other);
  public int hashCode(T message);
  public void mergeFrom(T message, T other);
  public void readFrom(T message, CodedInput reader, ProtoReader extensionRegistry);
  public void parseFrom(
      T message, byte[] data, int offset, int length, ExtensionRegistry extensionRegistry);
  public void writeTo(T message, ProtoWriter writer);
  public int getSerializedSize(T message);
  public void makeImmutable(T message);
}
