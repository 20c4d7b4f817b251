// Stand-in for Datatransport runtime's Dagger component builder.
package app.transport;

public class ComponentBuilder {
}
