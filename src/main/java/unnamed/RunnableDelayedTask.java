/*
 * Delayed task that runs a wrapped Runnable when it is due. It passes the long to DelayedTask and
 * appends the runnable to the inherited toString.
 */
package unnamed;

public final class RunnableDelayedTask extends DelayedTask {
    public final Runnable block;

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.block).toString();
    }

    public RunnableDelayedTask(Runnable block, long j) {
        super(j);
        this.block = block;
    }
}
