/*
 * Holds a Uuid with its PayloadContent and builds it through a presence-mask constructor that
 * checks the serializer's descriptor.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class IdentifiedPayload {
    public static final IdentifiedPayloadCompanion Companion = new IdentifiedPayloadCompanion();

    public final Uuid uuid;
    public final PayloadContent payload;

    /**
     * Both low bits must be set: e.g. i = 1 reaches SerialUtils.missingFields, and throw null ends
     * construction if that call returns.
     */
    public IdentifiedPayload(int i, Uuid uuid2, PayloadContent payload) {
        // Both fields must be present.
        if (3 != (i & 3)) {
            SerialUtils.missingFields(i, 3, IdentifiedPayloadSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.uuid = uuid2;
        this.payload = payload;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    public final PayloadContent getPayload() {
        return this.payload;
    }
}
