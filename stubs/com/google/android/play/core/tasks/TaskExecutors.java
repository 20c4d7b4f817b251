// Stand-in for Play Core's TaskExecutors: MAIN_THREAD = the main thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;


public class TaskExecutors {
    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
