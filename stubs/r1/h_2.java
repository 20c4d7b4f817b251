// Stand-in for Glide's Options under its obfuscated name.
package r1;

public class h_2 {
}
