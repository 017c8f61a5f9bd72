/*
 * Adds a mutable long timestamp; the int goes straight to the superclass constructor.
 */
package unnamed;

public class TimestampedBase extends e94 {
    public long timestamp;

    public TimestampedBase(int i) {
        super(i);
    }
}
