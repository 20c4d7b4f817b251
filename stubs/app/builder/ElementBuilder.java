// Stand-in for the protobuf-lite builder of Element: build() gives a new Element.
package app.builder;

public class ElementBuilder {
    public Element build() {
        return new Element();
    }
}
