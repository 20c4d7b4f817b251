// Stand-in for Firebase Remote Config's fetch-throttled exception under its obfuscated name.
package pa;

public class d_2 extends Exception {
}
