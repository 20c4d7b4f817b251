// Stand-in for Play services' GooglePlayServicesNotAvailableException under its obfuscated name.
package l5;

public class g_2 extends Exception {
}
