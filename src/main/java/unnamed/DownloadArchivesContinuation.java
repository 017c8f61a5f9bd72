/*
 * Holds the state of the worker's doWork suspend function between suspensions. Its fields keep
 * locals and loop counters, and invokeSuspend resumes doWork with this object.
 */
package unnamed;

import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadArchivesContinuation extends ContinuationImpl {
    public ItemList items;
    public Catalog2 entries;
    public Object current;
    public DownloadTask task;
    public Object[] pending;
    public Object element;
    public DownloadTask nextTask;
    public DownloadState state;
    public int index;
    public int count;
    public Object input;
    public int label;
    public final DownloadArchivesWorker worker;

    public DownloadArchivesContinuation(DownloadArchivesWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the top bit of label so that doWork can tell it is resuming with an existing state
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
