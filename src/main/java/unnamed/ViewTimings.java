/*
 * Holds constants read once at class initialisation: ZERO, and the platform tap timeout from
 * ViewConfiguration in milliseconds, widened to long.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimings
{
    public static final int ZERO;
    public static final long TAP_TIMEOUT;
    
    static {
        ZERO = 0;
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
