/*
 * Immutable value record for a friend request, with field-by-field equality, hashing and a
 * toString that lists every field. Only uuid is checked for null at construction.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class FriendRequestData {
    public final long id;
    public final Uuid uuid;
    public final boolean owned;
    public final long date;
    public final String displayName;
    public final ItemSlugValue origin;
    public final Boolean byPhone;

    public FriendRequestData(long id, Uuid uuid, boolean owned, long date, String str, ItemSlugValue itemSlugValue, Boolean bool) {
        uuid.getClass();
        this.id = id;
        this.uuid = uuid;
        this.owned = owned;
        this.date = date;
        this.displayName = str;
        this.origin = itemSlugValue;
        this.byPhone = bool;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestData)) {
            return false;
        }
        FriendRequestData friendRequestData = (FriendRequestData) obj;
        // Fields are compared in declaration order. origin is compared by reference, so two
        // distinct but equal origin objects make the requests unequal.
        if (this.id != friendRequestData.id || !Objects3.equal(this.uuid, friendRequestData.uuid) || this.owned != friendRequestData.owned || this.date != friendRequestData.date || !Objects3.equal(this.displayName, friendRequestData.displayName) || this.origin != friendRequestData.origin || !Objects3.equal(this.byPhone, friendRequestData.byPhone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash folds in each field in declaration order, multiplying the running value by 31
        // before adding the next field's hash. Field order therefore matters, and a null
        // displayName, origin or byPhone contributes 0.
        int combineUuidHash = HashUtils.combine(AnchorTypes.hashLong(this.id) * 31, 31, this.uuid);
        int iHashBoolean = (AnchorTypes.hashBoolean(this.owned) + combineUuidHash) * 31;
        int iHashDate = (AnchorTypes.hashLong(this.date) + iHashBoolean) * 31;
        String str = this.displayName;
        int iHashCode = (iHashDate + (str != null ? str.hashCode() : 0)) * 31;
        ItemSlugValue itemSlugValue = this.origin;
        int iHashCode2 = (iHashCode + (itemSlugValue != null ? itemSlugValue.hashCode() : 0)) * 31;
        Boolean bool = this.byPhone;
        return iHashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    public String toString() {
        // A null displayName is printed as the text null.
        return "FriendRequestData(id=" + this.id + ", uuid=" + this.uuid + ", owned=" + this.owned + ", date=" + this.date + ", displayName=" + this.displayName + ", origin=" + this.origin + ", byPhone=" + this.byPhone + ")";
    }
}
