// Stand-in for Datatransport's Transformer under its obfuscated name.
package u4;

public interface e<T, R> {
}
