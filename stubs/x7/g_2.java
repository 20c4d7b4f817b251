// Stand-in for Play Core's Task of the update info under its obfuscated name (b = addOnSuccessListener); hands on to com.google.android.gms.tasks.Task.
package x7;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public class g_2 extends Task<Integer> {
    public g_2 b(Executor executor, n6.f_2 listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }
}
