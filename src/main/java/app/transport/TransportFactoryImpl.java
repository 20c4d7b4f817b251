/*
 * Creates transports that share one TransportContext and one TransportInternal, each bound to a
 * name, an encoding and a payload transformer. The three-argument getTransport picks "proto" as
 * the encoding and delegates to the four-argument form. That form builds a TransportImpl only when
 * the encoding is in supportedEncodings.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportInternal;
import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
  public final TransportContext runtime;
  public final Set<Encoding> supportedEncodings;
  public final TransportInternal serializer;

  public TransportFactoryImpl(
          Set<Encoding> supportedEncodings, TransportContext runtime, TransportInternal serializer) {
    this.supportedEncodings = supportedEncodings;
    this.runtime = runtime;
    this.serializer = serializer;
  }

  @Override
  public <T> Transport<T> getTransport(
          String name,
          Class<T> payloadType,
          Transformer<T, byte[]> payloadTransformer) {
    // This default works only if supportedEncodings contains an Encoding named "proto"; otherwise
    // this call throws as well.
    return getTransport(
            name, payloadType, new Encoding("proto"), payloadTransformer);
  }

  @Override
  public <T> Transport<T> getTransport(
          String name,
          Class<T> payloadType,
          Encoding payloadEncoding,
          Transformer<T, byte[]> payloadTransformer) {
    // The lookup uses Encoding's equals and hashCode, so a freshly built Encoding with a matching
    // name is accepted.
    if (supportedEncodings.contains(payloadEncoding)) {
      return new TransportImpl<>(
              runtime, name, payloadEncoding, payloadTransformer, serializer);
    }
    // An unsupported encoding gets no transport; the exception message lists the rejected encoding
    // and the whole supported set.
    throw new IllegalArgumentException(
            String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    payloadEncoding, supportedEncodings));
  }
}
