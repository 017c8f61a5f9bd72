/*
 * Holds two process-wide AtomicBoolean flags, started and stopped, both false until other code
 * sets them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProcessFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean stopped = new AtomicBoolean(false);
}
