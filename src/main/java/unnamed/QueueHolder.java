/*
 * Wraps a QueueItem array; getQueues returns the same array reference, not a copy.
 */
package unnamed;

public final class QueueHolder implements MarkerInterface {
    public final QueueItem[] queues;

    public QueueHolder(QueueItem[] queues) {
        this.queues = queues;
    }

    public final QueueItem[] getQueues() {
        return this.queues;
    }
}
