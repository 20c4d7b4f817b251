// Stand-in for Play services Tasks' TaskExecutors: MAIN_THREAD posts to the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);
}
