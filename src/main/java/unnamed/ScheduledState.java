/*
 * Mutable holder of an attempt count, deadline, state code and payload, with no behavior of its
 * own.
 */
package unnamed;

public final class ScheduledState {
    public int attempts;
    public long deadline;
    public int state;
    public Object payload;
}
