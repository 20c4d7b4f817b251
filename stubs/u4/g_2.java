// Stand-in for Datatransport's TransportFactory under its obfuscated name.
package u4;

public interface g_2 {
    <T> f_2<T> a(String name, Class<T> payloadType, e<T, byte[]> payloadTransformer);

    <T> f_2<T> b(String name, Class<T> payloadType, b_2 payloadEncoding, e<T, byte[]> payloadTransformer);
}
