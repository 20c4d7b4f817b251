// Stand-in for a protobuf-lite generated message (Item, a repeated field of Message): no fields are read.
package app.builder;

public class Item {
}
