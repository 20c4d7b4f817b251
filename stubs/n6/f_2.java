// Stand-in for Play services Tasks' OnSuccessListener under its obfuscated name (c = onSuccess).
package n6;

public interface f_2 {
    void c(Object result);
}
