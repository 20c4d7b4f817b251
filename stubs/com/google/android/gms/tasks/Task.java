// Stand-in for Play services Tasks' Task: a result or a failure, handed to each listener on the executor it names (the main thread for an Activity).
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    public boolean complete;
    public TResult result;
    public Exception exception;
    public final List<Runnable> waiting = new ArrayList<>();

    /**
     * A second result is accepted, where the real Task throws.
     */
    public synchronized void setResult(TResult result) {
        this.result = result;
        finish();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable r : waiting) r.run();
        waiting.clear();
    }

    private synchronized void whenComplete(Executor executor, Runnable action) {
        Runnable r = () -> executor.execute(action);
        if (complete) r.run(); else waiting.add(r);
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        // Unfinished gives null, where the real Task throws; failure throws IllegalStateException,
        // not RuntimeExecutionException.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Ignores the activity, so the listener outlives it, unlike the real Task.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    public Task<TResult> addActivityListener(Activity activity, com.google.android.gms.tasks.OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public boolean q() {
        return isSuccessful();
    }

    public TResult m() {
        return getResult();
    }

    public Task<TResult> b(Activity activity, OnCompleteListener<TResult> listener) {
        return addListener(activity, listener);
    }

    public Task<TResult> f(Activity activity, com.google.android.gms.tasks.OnSuccessListener listener) {
        return addActivityListener(activity, listener);
    }
}
