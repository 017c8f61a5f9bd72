/*
 * Immutable order record holding an id, its items, a status, two timestamps and a user, with
 * value-based equality, hashing and a readable string form. Its constructor takes a presence
 * bitmask alongside the field values and rejects a partial set, and childSerializers keeps one
 * lazily built serializer slot per field position.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiOrder {

    public static final ApiOrderCompanion Companion = new ApiOrderCompanion();

    public final Uuid uuid;

    public final ItemList items;

    public final OrderStatus status;

    public final long creationDate;

    public final long updateDate;

    public final ApiUser user;

    /**
     * Each bit of flags marks one field as present, and the low six bits must all be set, so flags
     * 0x1f, with bit 0x20 clear, fails the check and throws through the helper with
     * ApiOrderSerializer's descriptor.
     */
    public ApiOrder(int flags, Uuid uuid, ItemList items, OrderStatus parser, long creationDate, long updateDate,
            ApiUser user) {
        // All six fields are required
        if ((flags & 0x3f) != 0x3f) {
            SerializationHelper.throwMissingFieldException(flags, 0x3f, ApiOrderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.items = items;
        this.status = parser;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiOrder)) return false;
        ApiOrder order = (ApiOrder) other;

        if (!ErrorHandler.isEqual(this.uuid, order.uuid)) return false;
        if (!ErrorHandler.isEqual(this.items, order.items)) return false;
        // status is compared by reference, not through equals.
        if (this.status != order.status) return false;
        if (this.creationDate != order.creationDate) return false;
        if (this.updateDate != order.updateDate) return false;
        if (!ErrorHandler.isEqual(this.user, order.user)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.uuid.hashCode();
        hash = ModifierPadding.combineHash(31 * hash, 31, this.items);

        // A null status contributes 0, while uuid and user are dereferenced directly and must be
        // non-null here.
        int statusHash = (this.status == null ? 0 : this.status.hashCode());
        hash = (hash + statusHash) * 31;

        hash = (hash + AnchorTypes.hashLong(this.creationDate)) * 31;
        hash = (hash + AnchorTypes.hashLong(this.updateDate)) * 31;
        hash += this.user.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiOrder(uuid=");
        sb.append(this.uuid);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Slot order matches the constructor's field order; only items gets a serializer, created on
     * first use in PUBLICATION mode, where concurrent first calls may each build one but a single
     * result is kept.
     */
    public static final StatefulValue[] childSerializers = new StatefulValue[] {
            null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(SlugValueSerializer.INSTANCE)),
            null,
            null,
            null,
            null
    };
}
