// Stand-in for gRPC's ProtoLiteUtils: globalRegistry = the extension registry, MessageMarshaller = the message marshaller.
package io.grpc.protobuf.lite;

public class ProtoLiteUtils {
    public static final ab.o_2 globalRegistry = new ab.o_2();

    public static class MessageMarshaller<T> {
        public final Object defaultInstance;

        public MessageMarshaller(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
