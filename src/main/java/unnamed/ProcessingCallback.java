/*
 * When a CatalogResult arrives, this builds a CompiledSearch from the processor's settings plus
 * one pattern for each entry of the supported set. It stores that search on the holder, then
 * switches the processor's state and drains its task queue. Errors go straight to the processor.
 * The queue is emptied under the write lock, and the copied tasks run after the lock is released,
 * each on its item's own executor.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ProcessingCallback extends AvatarCatalogItems {

    public final ResultHolder3 holder;

    public ProcessingCallback(ResultHolder3 resultHolderV2) {
        this.holder = resultHolderV2;
    }

    @Override
    public final void onError(Throwable th) {
        ((ProcessorState) this.holder.processor).setError(th);
    }

    @Override
    public final void onResult(CatalogResult result) {

        ResultHolder3 holder = this.holder;
        // The result is stored on the holder and read back from there for the search.
        holder.result = result;
        CatalogResult result2 = (CatalogResult) holder.result;
        Object obj = holder.processor;
        ProcessorState processor = ((ProcessorState) obj);

        VariantPolicy variantPolicy = processor.policy;
        TextMeasurer measurer = processor.measurer;
        boolean enabled = processor.enabled;
        int[] ranges = processor.ranges;

        Set set;
        // Both SDK branches call the same method, so the set is the same on every version.
        if (Build.VERSION.SDK_INT >= 34) {
            set = Capabilities.getSupported();
        } else {
            set = Capabilities.getSupported();
        }

        CompiledSearch search = new CompiledSearch();
        search.policy = variantPolicy;
        search.result = result2;
        search.measurer = measurer;
        search.enabled = enabled;
        search.ranges = ranges;

        int i = 0;
        if (!set.isEmpty()) {
            for (int[] rangeEntries : (Set<int[]>) set) {
                // Each int[] is read as Unicode code points, and the pattern covers the whole
                // resulting string.
                String pattern = new String(rangeEntries, 0, rangeEntries.length);
                search.addPattern(pattern, 0, pattern.length(), 1, true, new PatternToken(pattern, 6));
            }
        }

        // The search is published on the holder before the queue is drained, so the tasks run
        // below start after it is in place.
        holder.search = search;

        ProcessorState processor2 = ((ProcessorState) holder.processor);
        TaskQueue3 taskQueue = processor2.queue;
        int size = taskQueue.size;
        // The queue size read here is only a starting capacity; addAll grows the list if the queue
        // holds more.
        ArrayList arrayList = new ArrayList(size);
        ((ReadWriteLock) processor2.lock).writeLock().lock();
        try {
            // The state change, the copy and the clear all happen during one hold of the write
            // lock.
            processor2.state = 1;
            arrayList.addAll(taskQueue);
            taskQueue.clear();
        } finally {
            ((ReadWriteLock) processor2.lock).writeLock().unlock();
        }

        // Run the queued tasks outside the lock
        while (i < arrayList.size()) {
            ItemHolder4 item = (ItemHolder4) arrayList.get(i);
            item.info.execute(new RunnableTask(4, item));
            i++;
        }
    }
}
