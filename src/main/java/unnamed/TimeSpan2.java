/*
 * Immutable pair of longs. UNSET puts Long.MIN_VALUE + 1 in both fields.
 */
package unnamed;

public final class TimeSpan2
{
    public static final TimeSpan2 UNSET;
    public final long first;
    public final long second;
    
    static {
        UNSET = new TimeSpan2(-9223372036854775807L, -9223372036854775807L);
    }
    
    public TimeSpan2(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
}
