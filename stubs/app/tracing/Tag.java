// Stand-in for perfmark's Tag: a name and an id.
package app.tracing;

public class Tag {
    public final String name;
    public final long id;

    public Tag(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
