package unnamed;

/**
 * Stand-in for Play services' dynamite loader thread (the "GmsDynamite" thread that DynamiteLoaderV2
 * keeps alive for its context class loader). Play services are not on Maven Central, so this build
 * has only this plain thread: once started it waits on itself until it is interrupted.
 */
public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
