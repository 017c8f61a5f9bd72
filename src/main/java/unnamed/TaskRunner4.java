/*
 * Groups a main-looper Handler, a MainThreadExecutor3 built with 2 and this object, and a
 * SerialExecutor2 over the given ExecutorService. It also holds a coroutine dispatcher made from
 * that same serial executor, so dispatched coroutines and executor tasks go through one
 * SerialExecutor2 instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskRunner4 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor3 sequencer = new MainThreadExecutor3(2, this);
    public final SerialExecutor2 executor;
    public final CoroutineDispatcher scope;

    public TaskRunner4(ExecutorService executor) {
        this.executor = new SerialExecutor2(executor);
        this.scope = CoroutineAdapters.asDispatcher(this.executor);
    }
}
