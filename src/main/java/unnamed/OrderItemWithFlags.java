/*
 * Immutable value holding an item id string, an order Uuid and a flag, with equality and hashing
 * over all three fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class OrderItemWithFlags {
    public final String itemId;
    public final Uuid orderId;
    public final boolean isRandom;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OrderItemWithFlags) {
            OrderItemWithFlags orderItemWithFlags = (OrderItemWithFlags) other;
            if (this.itemId.equals(orderItemWithFlags.itemId) && this.orderId.equals(orderItemWithFlags.orderId) && this.isRandom == orderItemWithFlags.isRandom) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the item id hash times 31 with the order id through a helper, then adds 1231 for
        // true or 1237 for false, the values Boolean.hashCode uses, so equal objects hash alike.
        return CameraHelpers.combineUuidHash(this.itemId.hashCode() * 31, 31, this.orderId) + (this.isRandom ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The item id is printed under the label slug after passing through ItemKey2.toStringImpl.
        String slug = ItemKey2.toStringImpl(this.itemId);
        Uuid uuid = this.orderId;
        boolean z = this.isRandom;
        StringBuilder sb = new StringBuilder("OrderItemWithFlags(slug=");
        sb.append(slug);
        sb.append(", orderId=");
        sb.append(uuid);
        sb.append(", isRandom=");
        return AnchorTypes.appendBoolean(sb, z, ")");
    }

    public OrderItemWithFlags(String str, Uuid uuid, boolean z) {
        this.itemId = str;
        this.orderId = uuid;
        this.isRandom = z;
    }
}
