// Stand-in for Play services' GooglePlayServicesRepairableException under its obfuscated name.
package l5;

public class h_2 extends Exception {
}
