// Stand-in for Guava's Supplier under its obfuscated name: a() = get.
package app.builder;

public interface j2_2 {
    Object a();
}
