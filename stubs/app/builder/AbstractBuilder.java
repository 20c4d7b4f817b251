// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its readable name: ab.w_2.a_2 with _m = the message, _built, copyOnWrite() = m().
package app.builder;

public abstract class AbstractBuilder<M, B> extends ab.w_2.a_2 {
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
