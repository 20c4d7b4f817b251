// Stand-in for Guava's ListenableFuture under its obfuscated name.
package c8;

public interface c_2 {
}
