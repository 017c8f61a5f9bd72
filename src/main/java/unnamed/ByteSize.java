/*
 * Wraps a byte count that the precondition check requires to be non-negative.
 */
package unnamed;

public final class ByteSize {
    public static final ByteSize ZERO=new ByteSize(0L);

    public final long value;

    public ByteSize(long n) {
        Preconditions.checkArgument(n >= 0L);
        value=n;
    }
}
