/*
 * Serves two roles chosen by constructor, and its untyped fields are cast to match the role. Built
 * with a DataSink, it copies incoming NibbleSource data into pooled buffers grouped by timestamp
 * in a PriorityQueue. trimTo writes entries from the queue head to the sink whenever their count
 * exceeds maxSize, and -1, the starting limit, means no limit. Built with handlers and a
 * PlayerHolder, setValue pushes a changed Integer to the player, and postToLooper posts work to
 * the output handler.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class TimedDataBuffer {
    public final Object output;
    /**
     * In the sink role this is the PriorityQueue of pending entries; in the player role it holds
     * the last Integer passed to setValue.
     */
    public Object pending;
    /**
     * Entry queued most recently, so data with the same timestamp joins it instead of creating a
     * new entry.
     */
    public Object current;
    public final Object pool;
    public final Object chunkPool;
    public int maxSize;

    public TimedDataBuffer(DataSink output) {
        this.output = output;
        pool = new ArrayDeque();
        chunkPool = new ArrayDeque();
        pending = new PriorityQueue();
        maxSize = -1;
    }

    public void queueData(long timestampUs, NibbleSource data) {
        ArrayDeque bufferPool = (ArrayDeque) this.chunkPool;
        PriorityQueue queue = (PriorityQueue) this.pending;

        // The reserved timestamp value and a limit of 0 bypass buffering and go straight to the
        // sink.
        if (timestampUs == -9223372036854775807L || maxSize == 0) {
            ((DataSink) this.output).write(timestampUs, data);
            return;
        }

        // When the queue is full, data older than the queue head is written at once. With maxSize
        // 2 and entries 10 and 20 queued, timestamp 5 goes straight out, while 30 is queued and
        // trimTo then flushes the head entry.
        if (maxSize != -1 && queue.size() >= maxSize) {
            SortedEntry minValue = (SortedEntry) queue.peek();
            String TAG = Padding.TAG;
            if (timestampUs < minValue.timestamp) {
                ((DataSink) this.output).write(timestampUs, data);
                return;
            }
        }

        NibbleSource bufferCopy;
        ArrayDeque bufferChunkPool = (ArrayDeque) this.pool;
        // Buffers and entries are reused from pools that trimTo refills, so steady traffic avoids
        // a new allocation per sample.
        if (bufferChunkPool.isEmpty()) {
            bufferCopy = new NibbleSource();
        } else {
            bufferCopy = (NibbleSource) bufferChunkPool.pop();
        }

        bufferCopy.reserve(data.bytesLeft());
        System.arraycopy(data.data, data.position, bufferCopy.data, 0, bufferCopy.bytesLeft());

        SortedEntry currentValue = (SortedEntry) this.current;
        if (currentValue != null && timestampUs == currentValue.timestamp) {
            currentValue.items.add(bufferCopy);
            return;
        }

        SortedEntry bufferChunk;
        if (bufferPool.isEmpty()) {
            bufferChunk = new SortedEntry();
        } else {
            bufferChunk = (SortedEntry) bufferPool.pop();
        }
        ArrayList bufferChunkList = bufferChunk.items;

        Preconditions.checkArgument(timestampUs != -9223372036854775807L);
        Preconditions.checkState(bufferChunkList.isEmpty());

        bufferChunk.timestamp = timestampUs;
        bufferChunkList.add(bufferCopy);
        queue.add(bufferChunk);
        this.current = bufferChunk;

        // A new entry can push the count one past the limit, so the queue is trimmed back right
        // away.
        if (maxSize != -1) {
            trimTo(maxSize);
        }
    }

    public void trimTo(int size) {
        PriorityQueue queue = (PriorityQueue) this.pending;
        while (queue.size() > size) {
            SortedEntry bufferChunk = (SortedEntry) queue.poll();

            String TAG = Padding.TAG;
            int i = 0;
            while (true) {
                ArrayList bufferCopyList = bufferChunk.items;
                if (i >= bufferCopyList.size()) {
                    break;
                }
                ((DataSink) this.output).write(bufferChunk.timestamp, (NibbleSource) bufferCopyList.get(i));
                ((ArrayDeque) this.pool).push((NibbleSource) bufferCopyList.get(i));
                i++;
            }

            bufferChunk.items.clear();
            SortedEntry currentValue = (SortedEntry) this.current;
            // Clears current when its entry was just flushed, so later data with that timestamp
            // starts a new entry.
            if (currentValue != null && currentValue.timestamp == bufferChunk.timestamp) {
                this.current = null;
            }
            ((ArrayDeque) this.chunkPool).push(bufferChunk);
        }
    }

    public void postToLooper(Runnable runnable) {
        Looper looper = ((MessageSender3) this.output).handler.getLooper();
        // Posting is skipped once the handler's looper thread has died.
        if (looper.getThread().isAlive()) {
            ((MessageSender3) this.output).post(runnable);
        }
    }

    public void setMaxSize(int size) {
        // Negative sizes are rejected, so -1 can only come from construction; shrinking the limit
        // flushes the excess at once.
        Preconditions.checkState(size >= 0);
        maxSize = size;
        trimTo(size);
    }

    public void setValue(Object value) {
        Object oldValue = this.pending;
        pending = value;
        if (!oldValue.equals(value)) {
            PlayerController playerController = ((PlayerHolder) this.chunkPool).player;
            ((Integer) oldValue).getClass();
            Integer boxedValue = (Integer) value;
            int shuffleModeEnabled = boxedValue;
            // On a change, the player is flushed, receives messages 1 and 2 carrying the new
            // value, and queues event 21 for listeners.
            playerController.flush();
            playerController.sendMessage(1, 10, boxedValue);
            playerController.sendMessage(2, 10, boxedValue);
            ListenerSet1 listeners = playerController.listeners;
            listeners.queueEvent(21, new IntConsumerAdapter2(shuffleModeEnabled, 2));
        }
    }

    public TimedDataBuffer(Object value, Looper workerLooper, Looper poolLooper, HandlerFactory handlerFactory, PlayerHolder chunkPool) {
        output = ((HandlerFactory) handlerFactory).create(workerLooper, null);
        pool = ((HandlerFactory) handlerFactory).create(poolLooper, null);
        pending = value;
        current = value;
        this.chunkPool = chunkPool;
    }
}
