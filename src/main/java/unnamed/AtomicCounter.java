package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * java.util.concurrent.atomic.AtomicInteger under the name its users give it: an int read and
 * updated atomically (get, compareAndSet, ...).
 */
public class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
