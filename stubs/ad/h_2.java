// Stand-in for RxJava 2's Maybe under its obfuscated name (plain stand-in: operators keep the chain as is).
package ad;

public abstract class h_2 {
    public h_2 d(Object onError) {
        return this;
    }

    public h_2 e(Object onSuccess) {
        return this;
    }

    public h_2 i(Object fallback) {
        return this;
    }
}
