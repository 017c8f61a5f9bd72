/*
 * Sets up a task list guarded by a lock object, with running initially false; the constructor
 * rejects a null executor but keeps neither it nor the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class TaskQueue2 {
    public boolean running;
    public final Object lock;
    public final ArrayList tasks;

    public TaskQueue2(Executor executor, Function0 callback) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList<>();
    }
}
