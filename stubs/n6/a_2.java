// Stand-in for Play services Tasks' OnCompleteListener under its obfuscated name (j = onComplete).
package n6;

public interface a_2 {
    void j(i task);
}
