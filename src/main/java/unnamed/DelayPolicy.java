/*
 * Immutable holder of a minimum and a maximum delay plus the time unit both use; their order is
 * not checked.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayPolicy {
  public final long minDelay;
  public final long maxDelay;
  public final TimeUnit timeUnit;

  public DelayPolicy(long min, long max, TimeUnit timeUnit) {
    this.minDelay = min;
    this.maxDelay = max;
    this.timeUnit = timeUnit;
  }
}
