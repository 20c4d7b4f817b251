/*
 * Base implementation whose constructor accepts only the exact emptyTag instance, compared by
 * identity.
 */
package app.tracing;

import io.perfmark.Link;

public class PerfMarkImpl {
  public static final Tag emptyTag = new Tag("", Long.MIN_VALUE);
  public static final Link noopTracer = new Link(Long.MIN_VALUE);

  public PerfMarkImpl(Tag tag) {
    if (tag != emptyTag) {
      throw new AssertionError("nope");
    }
  }
}
