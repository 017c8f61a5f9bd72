/*
 * Gives every NamedLock built with the same string the same ReentrantLock, kept in a static map
 * keyed by that string. A LockTracer for the name is attached only when the flag is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final oi3 LOCKS_GUARD = new oi3(9);
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final LockTracer logger;

    public NamedLock(String str, boolean z) {
        ReentrantLock reentrantLock;
        // The lookup and the insert share one monitor. This ensures two threads asking for a new
        // name at the same time get one lock between them, not two.
        synchronized (LOCKS_GUARD) {
            LinkedHashMap linkedHashMap = locks;
            reentrantLock = (ReentrantLock) linkedHashMap.get(str);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                linkedHashMap.put(str, reentrantLock);
            }
        }
        this.lock = reentrantLock;
        this.logger = z ? new LockTracer(str) : null;
    }
}
