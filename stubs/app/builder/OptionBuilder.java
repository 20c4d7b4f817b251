// Stand-in for the protobuf-lite builder of Option: build() gives a new Option.
package app.builder;

public class OptionBuilder {
    public Option build() {
        return new Option();
    }
}
