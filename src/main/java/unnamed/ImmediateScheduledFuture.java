/*
 * A scheduled future that is already settled with a given result and reports no delay.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends SettledFuture implements ScheduledFuture {
    public ImmediateScheduledFuture(int secondaryDelay, Object result) {
        super(secondaryDelay, result);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        // Always ranks this future ahead of any other Delayed, whatever that other one's delay is.
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Zero in every unit, since the result is already there.
        return 0;
    }
}
