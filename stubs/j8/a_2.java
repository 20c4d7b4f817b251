// Stand-in for Firebase's component Provider under its obfuscated name.
package j8;

public interface a_2 {
}
