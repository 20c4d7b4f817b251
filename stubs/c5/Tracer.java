// Stand-in for perfmark's Link (here named Tracer): a link id.
package c5;

public class Tracer {
    public final long id;

    public Tracer(long id) {
        this.id = id;
    }
}
