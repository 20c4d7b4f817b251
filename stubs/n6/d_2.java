// Stand-in for Play services Tasks' Continuation under its obfuscated name (h = then).
package n6;

public interface d_2 {
    Object h(i task);
}
