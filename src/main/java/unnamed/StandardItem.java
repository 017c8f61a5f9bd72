package unnamed;

/**
 * A pop-up content of a type other than "xavatar_item" (TypedItemSerializer's fallback, read by
 * StandardItemSerializer): only its "type" is kept. PopUpFragment shows no content view for it, as
 * for a pop-up without content.
 */
public final class StandardItem extends PopUpContent {
    public static final StandardItemCompanion Companion = new StandardItemCompanion();
    public final String type;

    public StandardItem(int seen, String type) {
        // Bit 0 marks "type" as read; it is required.
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, StandardItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StandardItem && type.equals(((StandardItem) other).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "StandardItem(type=" + type + ")";
    }
}
