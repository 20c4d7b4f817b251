// Stand-in for gRPC's ProtoLiteUtils under its obfuscated name (a = extension registry, a_2 = message marshaller).
package wc;

public class b_2 {
    public static final ab.o_2 a = new ab.o_2();

    public static class a_2<T> {
        public final Object defaultInstance;

        public a_2(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
