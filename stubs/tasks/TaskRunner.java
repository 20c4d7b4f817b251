// Stand-in for Play services Tasks.call under the name tasks.TaskRunner.run; hands on to tasks.Tasks.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskRunner {
    public static <T> Task<T> run(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
