// Stand-in for gRPC's Channel under its obfuscated name.
package rc;

public abstract class c_2 {
    public abstract e h(m0_2 method, b_2 options);
}
