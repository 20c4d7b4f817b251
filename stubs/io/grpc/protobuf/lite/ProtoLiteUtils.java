// Stand-in for gRPC's ProtoLiteUtils: globalRegistry = the extension registry, MessageMarshaller = the message marshaller.
package io.grpc.protobuf.lite;

import com.google.protobuf.ExtensionRegistryLite;

public class ProtoLiteUtils {
    public static final ExtensionRegistryLite globalRegistry = new ExtensionRegistryLite();

    public static class MessageMarshaller<T> {
        public final Object defaultInstance;

        public MessageMarshaller(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
