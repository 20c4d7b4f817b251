// Stand-in for an R8-merged lambda holder under its obfuscated name (g = a shared error consumer).
package re;

public class u_2 {
    public static final u_2 g = new u_2();
}
