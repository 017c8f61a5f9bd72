/*
 * Serializable holder for a single ItemList payload. Its constructor takes a bitmask of fields
 * that were present and reports a missing-field error unless bit 0, the payload, is set.
 */
package unnamed;

@SerializableType
public final class ValueWrapper {
    public static final ValueWrapperCompanion Companion = new ValueWrapperCompanion();
    public static final LazyValue[] fieldSerializers = {AppUtils.lazyValue(LazyMode.PUBLICATION, new SnackbarAction(16))};
    public final ItemList payload;

    public ValueWrapper(int i, ItemList itemList) {
        // Example: i = 1 or i = 3 is accepted, while i = 0 or i = 2 reaches missingFields.
        if (1 != (i & 1)) {
            SerializationErrors.missingFields(i, 1, ValueWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = itemList;
    }

    public final ItemList getPayload() {
        return this.payload;
    }
}
