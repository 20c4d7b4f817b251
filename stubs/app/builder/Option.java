// Stand-in for a protobuf-lite generated message (Option, a repeated field of Message): no fields are read.
package app.builder;

public class Option {
}
