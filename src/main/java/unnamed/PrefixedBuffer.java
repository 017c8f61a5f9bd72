/*
 * Byte payload with an optional id that also keeps a clock function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PrefixedBuffer extends BytePayload {
    public final Function0 clock;

    public PrefixedBuffer(byte[] data, Function0 clock, Long id) {
        super(data, id);
        // Throws NullPointerException for a null clock before it is stored.
        clock.getClass();
        this.clock = clock;
    }
}
