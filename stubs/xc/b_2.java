// Stand-in for a gRPC blocking stub under its obfuscated name: a = channel, b = call options.
package xc;

public class b_2 {
    public rc.c_2 a;
    public rc.b_2 b;
}
