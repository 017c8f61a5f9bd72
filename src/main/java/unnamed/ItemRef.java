/*
 * Serializable record of a user item: a slug, an optional event name and source, an acknowledged
 * flag, a quantity and a date. Its constructor takes a seen0 bitmask of the fields that were
 * present. It fails when a required field is missing and nulls any optional field that was absent.
 * Equality and hashing cover all six fields.
 */
package unnamed;

@SerializableType
public final class ItemRef {
    public static final ItemRefCompanion Companion = new ItemRefCompanion();
    public final long date;
    public final String eventDisplayName;
    public final boolean acknowledged;
    public final UserItemSource source;
    public final int quantity;
    public final String slug;

    /**
     * Bit 1 (value 2) marks eventDisplayName and bit 2 (value 4) marks source. For example, seen0
     * 59 keeps eventDisplayName but sets source to null even if one was passed.
     */
    public ItemRef(int seen0, String slug, String eventDisplayName, UserItemSource source, boolean acknowledged, int quantity, long date) {
        // slug, acknowledged, quantity and date (bits 0, 3, 4 and 5) are required
        if (57 != (seen0 & 57)) {
            SerializationErrors.throwMissingFields(seen0, 57, ApiUserItemSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns. throw null then raises
            // NullPointerException, so construction never finishes with a required field missing.
            throw null;
        }
        this.slug = slug;
        if ((seen0 & 2) == 0) {
            this.eventDisplayName = null;
        } else {
            this.eventDisplayName = eventDisplayName;
        }
        if ((seen0 & 4) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        this.acknowledged = acknowledged;
        this.quantity = quantity;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRef)) {
            return false;
        }
        ItemRef that = (ItemRef) other;
        if (!Objects3.areEqual(slug, that.slug)) {
            return false;
        }
        if (!Objects3.areEqual(eventDisplayName, that.eventDisplayName)) {
            return false;
        }
        if (!Objects3.areEqual(source, that.source)) {
            return false;
        }
        if (acknowledged != that.acknowledged) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        return date == that.date;
    }

    @Override
    public final int hashCode() {
        // slug is dereferenced without a null check. The two optional fields, by contrast, hash as
        // 0 when null.
        int result = slug.hashCode() * 31;
        String eventName = eventDisplayName;
        result = (result + (eventName == null ? 0 : eventName.hashCode())) * 31;
        UserItemSource source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = ((AnchorTypes.hashBoolean(acknowledged) + result) * 31 + quantity) * 31;
        return AnchorTypes.hashLong(date) + result;
    }

    @Override
    public final String toString() {
        // The output is labelled ApiUserItem, and slug passes through ItemKey2.toDisplayString
        // before printing.
        return CanvasHelpers.buildFiveStrings("ApiUserItem(slug=", ItemKey2.toDisplayString(slug), ", eventDisplayName=", eventDisplayName, ", source=").append(source)
                .append(", acknowledged=").append(acknowledged).append(", quantity=").append(quantity).append(", date=").append(date)
                .append(")").toString();
    }
}
