package app.tracing;

import c5.Tracer;

public class PerfMarkImpl {
  public static final Tag emptyTag = new Tag("", Long.MIN_VALUE);
  public static final Tracer noopTracer = new Tracer(Long.MIN_VALUE);

  public PerfMarkImpl(Tag tag) {
    // Accepts only the emptyTag instance itself, because identity is checked rather than equality.
    if (tag != emptyTag) {
      throw new AssertionError("nope");
    }
  }
}
