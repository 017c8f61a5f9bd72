/*
 * Plain mutable holder of two ints, count and flags, and a long timestamp, with no behaviour of
 * its own.
 */
package unnamed;

public final class Counters {
	public int count;
	public int flags;
	public long timestamp;
}
