// Stand-in for Glide's Transition (obfuscated m2.b_2).
package m2;

public interface b_2 {
}
