/*
 * Reacts to finished work by building a CompletionTask from the completed key, the scheduler list,
 * the pool configuration and the work database. It runs that task on the given executor instead of
 * the calling thread. The boolean passed with each completion is not passed on.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionDispatcher implements WorkCompletionListener {
    public final Executor executor;
    public final List schedulers;
    public final PoolConfig helper;
    public final WorkDatabase workDatabase;

    public ExecutionDispatcher(Executor executor, List list, PoolConfig poolConfig, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.helper = poolConfig;
        this.workDatabase = workDatabase;
    }

    @Override // unnamed.WorkCompletionListener
    public final void onCompleted(WorkKey workKey, boolean z) {
        List list = this.schedulers;
        CompletionTask completionTask = new CompletionTask(list, workKey, 3, this.helper, this.workDatabase);
        Executor executor = this.executor;
        executor.execute(completionTask);
    }
}
