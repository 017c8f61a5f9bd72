/*
 * Single-method interface that returns a time value as a long.
 */
package unnamed;

public interface TimestampProvider {
    long getTimeMillis();
}
