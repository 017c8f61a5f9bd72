/*
 * Serializable wrapper around a single `ItemList`. The deserializing constructor requires bit 0 of
 * `seenFlags`, and `childSerializers` holds one lazily built serializer for the wrapped field.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class SerialWrapper implements SerializableMarker {
    public static final SerialWrapperCompanion Companion = new SerialWrapperCompanion();
    public static final StatefulValue[] childSerializers;
    public final ItemList wrapped;

    static {
        StatefulValue[] s = new StatefulValue[1];
        s[0] = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory2(11));
        childSerializers = s;
    }

    public SerialWrapper(int seenFlags, ItemList payload) {
        // When bit 0 is clear, the missing-field helper is given the flags, the required mask 1
        // and the descriptor. The following `throw null` keeps the constructor from finishing with
        // `wrapped` unset.
        if (1 != (seenFlags & 1)) {
            MissingFieldChecks.throwMissingFields(seenFlags, 1, SerialWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.wrapped = payload;
    }


    public SerialWrapper(ItemList wrapped) {
        this.wrapped = wrapped;
    }
}
