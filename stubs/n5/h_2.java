// Stand-in for Play services' OnConnectionFailedListener under its obfuscated name (type only).
package n5;

public interface h_2 {
}
