// Stand-in for Datatransport's Transport under its obfuscated name.
package u4;

public interface f_2<T> {
}
