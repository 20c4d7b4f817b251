// Stand-in for Play Core's Task of the update info under its obfuscated name (b = addOnSuccessListener); hands on to tasks.Task.
package x7;

import java.util.concurrent.Executor;

import tasks.Task;

public class g_2 extends Task<Integer> {
    public g_2 b(Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }
}
