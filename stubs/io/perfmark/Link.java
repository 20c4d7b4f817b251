// Stand-in for perfmark's Link: a link id.
package io.perfmark;

public class Link {
    public final long id;

    public Link(long id) {
        this.id = id;
    }
}
