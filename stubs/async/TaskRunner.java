// Stand-in for Play services Tasks.call under the name async.TaskRunner.call; hands on to tasks.Tasks.
package async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.Tasks;

public class TaskRunner {
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
