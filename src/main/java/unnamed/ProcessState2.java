/*
 * Holds one static atomic flag, initially false, shared by every user of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProcessState2 {

    public static final AtomicBoolean started = new AtomicBoolean(false);

}
