// Stand-in for protobuf-lite's MapFieldLite.
package com.google.protobuf;

public class MapFieldLite extends java.util.LinkedHashMap<Object, Object> {
}
