package unnamed;

/**
 * Byte payload that also carries a non-null clock.
 */
public final class PrefixedBuffer extends BytePayload {
    public final Callback2 clock;

    public PrefixedBuffer(byte[] data, Callback2 clock, Long id) {
        // Null check on the clock before it is stored.
        clock.getClass();
        super(data, id);
        this.clock = clock;
    }
}
