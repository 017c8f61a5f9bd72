/*
 * Immutable record of a UUID, a long date and a URI string. Its constructor takes a bitmask of the
 * fields that were present and rejects the record when any of the three is missing. Equality,
 * hashing and the text form all use all three fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ItemArchive {
    public static final ItemArchiveCompanion Companion = new ItemArchiveCompanion();

    public final long date;

    public final String uri;

    public final Uuid uuid;

    public ItemArchive(int seenFields, Uuid uuid, long date, String uri) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            // Example: seenFields 5 gives 5 & 7 = 5, so bit 2 is absent and fail reports it
            // against mask 7 and the serializer's descriptor; bits above 7 are ignored.
            MissingFields.fail(seenFields, 7, ItemArchiveSerializer.INSTANCE.descriptor());
            // Throwing null raises NullPointerException, so the constructor cannot complete even
            // if fail returns normally.
            throw null;
        }
        this.uuid = uuid;
        this.date = date;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemArchive)) {
            return false;
        }
        ItemArchive other = (ItemArchive) obj;
        // The date is compared by value, while uuid and uri go through Objects3.areEqual.
        return Objects3.areEqual(this.uuid, other.uuid) && this.date == other.date && Objects3.areEqual(this.uri, other.uri);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based positional scheme in field order uuid, date, uri, with the long
        // date hashed by AnchorTypes.hashLong.
        return this.uri.hashCode() + ((AnchorTypes.hashLong(this.date) + (this.uuid.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiItemArchive(uuid=").append(this.uuid).append(", date=").append(this.date);
        return AnchorTypes.appendTail(sb, ", uri=", this.uri, ")");
    }
}
