// Stand-in for protobuf-lite's MapFieldLite under its obfuscated name.
package ab;

public class j0_2 extends java.util.LinkedHashMap<Object, Object> {
}
