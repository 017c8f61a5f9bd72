/*
 * Holds one PayloadBody; the mask constructor accepts it only when bit 1 is set and otherwise
 * reports a missing field.
 */
package unnamed;

@ComponentBinding
public final class WrapperPayload {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final        PayloadBody payload;

    public WrapperPayload(int mask, PayloadBody payload) {
        if ((mask & 1) != 0) {
            this.payload = payload;
        } else {
            FieldErrors.throwMissing(mask, 1, ApiPongRequestSerializer.INSTANCE.getDescriptor());
            // Keeps the final field definitely assigned; this line is reached only if throwMissing
            // returns.
            throw null;
        }
    }

    public WrapperPayload(PayloadBody payload) {
        this.payload = payload;
    }
}
