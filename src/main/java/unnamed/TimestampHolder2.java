/*
 * Value object that captures `lastEmitTime` from a `TimestampHolder` at construction. `equals` and
 * `hashCode` depend on that single long. The static block builds one instance from a fresh holder
 * and calls `Padding.defineField` for indices 0 through 7.
 */
package unnamed;

public class TimestampHolder2 {
    public final long value;

    static {
        TimestampHolder entry = new TimestampHolder();
        new TimestampHolder2(entry);
        Padding.defineField(0);
        Padding.defineField(1);
        Padding.defineField(2);
        Padding.defineField(3);
        Padding.defineField(4);
        Padding.defineField(5);
        Padding.defineField(6);
        Padding.defineField(7);
    }

    public TimestampHolder2(TimestampHolder entry) {
        entry.getClass();

        this.value = entry.lastEmitTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TimestampHolder2)) {
            return false;
        }

        TimestampHolder2 other = (TimestampHolder2) obj;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        long v = value;
        // Folds the high and low 32 bits together, then multiplies by 923521, which is 31 to the
        // fourth power. Example: value 1 gives 1 * 923521 = 923521.
        return (int) (v ^ (v >>> 32)) * 923521;
    }
}
