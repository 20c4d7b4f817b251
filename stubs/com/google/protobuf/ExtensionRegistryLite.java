// Stand-in for protobuf-lite's ExtensionRegistryLite.
package com.google.protobuf;

public class ExtensionRegistryLite {
}
