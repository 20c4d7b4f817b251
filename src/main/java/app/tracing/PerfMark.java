/*
 * Picks the tracing implementation once at class load: a named class is created reflectively if it
 * is present, otherwise a base PerfMarkImpl is used, and getTracer hands out a tracer link.
 */
package app.tracing;

import io.perfmark.Link;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMark {
  public static final PerfMarkImpl impl;

  // Loads the real implementation if present, otherwise falls back to the no-op one.
  static {
    Level level = Level.WARNING;
    Throwable badness = null;
    Class<?> clazz = null;
    try {
      clazz =
          Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
    } catch (ClassNotFoundException e) {
      // A missing class is an expected case and is logged only at FINE; any other failure,
      // including in the constructor call, is logged at WARNING.
      level = Level.FINE;
      badness = e;
    } catch (Throwable t) {
      badness = t;
    }
    PerfMarkImpl perfMark = null;
    if (clazz != null) {
      try {
        perfMark = (PerfMarkImpl)
            clazz.asSubclass(PerfMarkImpl.class).getConstructor(Tag.class).newInstance(PerfMarkImpl.emptyTag);
      } catch (Throwable t) {
        badness = t;
      }
    }
    impl = perfMark != null ? perfMark : new PerfMarkImpl(PerfMarkImpl.emptyTag);

    if (badness != null) {
      Logger.getLogger(PerfMark.class.getName())
          .log(level, "Error during PerfMark.<clinit>", badness);
    }
  }

  public static Link getTracer() {
    Objects.requireNonNull(impl);
    // The returned link is always the no-op one, whichever implementation was loaded.
    return PerfMarkImpl.noopTracer;
  }
}
