// Stand-in for Glide's Executors (obfuscated o2.e): a = the main-thread executor.
package o2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
