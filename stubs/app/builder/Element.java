// Stand-in for a protobuf-lite generated message (Element, a repeated field of Message): no fields are read.
package app.builder;

public class Element {
}
