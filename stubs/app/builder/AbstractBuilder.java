// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its readable name: com.google.protobuf.GeneratedMessageLite.Builder with _m = the message, _built, copyOnWrite() = m().
package app.builder;

public abstract class AbstractBuilder<M, B> extends com.google.protobuf.GeneratedMessageLite.Builder {
    protected M _m;
    protected boolean _built;

    protected AbstractBuilder(M message) {
        super(message);
        _m = message;
    }

    protected void copyOnWrite() {
        m();
    }
}
