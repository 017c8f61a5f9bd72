/*
 * Listener receiving time updates as a single long value.
 */
package unnamed;

public interface TimeListener extends BaseListener {
    void onTimeUpdate(long j);
}
