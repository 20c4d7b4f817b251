// Stand-in for Play Core's TaskExecutors under its obfuscated name: a = the main thread.
package x7;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public class c_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
