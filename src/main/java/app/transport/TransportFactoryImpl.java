package app.transport;

import java.util.Set;

public final class TransportFactoryImpl implements u4.g_2 {
  public final x4.i runtime;
  public final Set<u4.b_2> supportedEncodings;
  public final x4.l_2 serializer;

  public TransportFactoryImpl(
          Set<u4.b_2> supportedEncodings, x4.i runtime, x4.l_2 serializer) {
    this.supportedEncodings = supportedEncodings;
    this.runtime = runtime;
    this.serializer = serializer;
  }

  @Override
  public <T> u4.f_2<T> a(
          String name,
          Class<T> payloadType,
          u4.e<T, byte[]> payloadTransformer) {
    // Defaults to the "proto" encoding, so "proto" must be in supportedEncodings or this call also
    // throws.
    return b(
            name, payloadType, new u4.b_2("proto"), payloadTransformer);
  }

  @Override
  public <T> u4.f_2<T> b(
          String name,
          Class<T> payloadType,
          u4.b_2 payloadEncoding,
          u4.e<T, byte[]> payloadTransformer) {
    // Only listed encodings get a transport. Any other throws IllegalArgumentException naming the
    // encoding and the supported set.
    if (supportedEncodings.contains(payloadEncoding)) {
      return new x4.k_2<>(
              runtime, name, payloadEncoding, payloadTransformer, serializer);
    }
    throw new IllegalArgumentException(
            String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    payloadEncoding, supportedEncodings));
  }
}
