/*
 * lastEmitTime starts at Long.MIN_VALUE, but at 0 from the int constructor.
 */
package unnamed;

public final class TimestampHolder {
    public long lastEmitTime;

    public TimestampHolder() {
        this.lastEmitTime = Long.MIN_VALUE;
    }

    public TimestampHolder(int i) {}
}
