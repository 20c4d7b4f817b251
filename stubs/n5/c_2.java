// Stand-in for Play services' ConnectionCallbacks under its obfuscated name (type only).
package n5;

public interface c_2 {
}
