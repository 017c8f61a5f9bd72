/*
 * Wraps one stored int and an IntConsumer as a Runnable, so the delivery can be queued or posted
 * and performed later when run is called.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable {
    /**
     * Selects the switch branch in run; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerTask(IntConsumer intConsumer, int value, int mode) {
        this.mode = mode;
        this.consumer = intConsumer;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int value = this.value;
        IntConsumer intConsumer = this.consumer;
        // Both modes hand the stored value to the consumer.
        switch (mode) {
            case 0:
                intConsumer.accept(value);
                return;
            default:
                intConsumer.accept(value);
                return;
        }
    }
}
