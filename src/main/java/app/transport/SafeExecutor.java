/*
 * Wraps each submitted Runnable in a SafeRunnable before handing it to the delegate executor. An
 * Exception thrown by a task is therefore caught and passed to p0_2.K instead of leaving the
 * worker thread.
 */
package app.transport;

import java.util.concurrent.Executor;

import p7.p0_2;

/** An {@link Executor} decorator to avoid crashes on execution failure. */
public class SafeExecutor implements Executor {

  public final Executor delegate;

  public SafeExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(new SafeRunnable(command));
  }

  public static class SafeRunnable implements Runnable {
    public final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
      this.delegate = delegate;
    }

    @Override
    public void run() {
      try {
        delegate.run();
      } catch (Exception e) {
        p0_2.K("Executor", "Background execution failure.", e);
      }
    }
  }
}
