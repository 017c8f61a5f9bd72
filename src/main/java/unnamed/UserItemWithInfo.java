/*
 * Value object that pairs an item state with wishlist info and an isNew flag. Equality, hash and
 * text form all cover the three fields.
 */
package unnamed;

public final class UserItemWithInfo {
    public final ItemState item;
    public final WishlistItem info;
    public final boolean isNew;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserItemWithInfo)) {
            return false;
        }
        UserItemWithInfo that = (UserItemWithInfo) other;
        // item and info are compared through their own equals, so a null item or info throws
        // NullPointerException.
        if (!item.equals(that.item)) {
            return false;
        }
        if (!info.equals(that.info)) {
            return false;
        }
        return isNew == that.isNew;
    }

    @Override
    public final int hashCode() {
        int result = item.hashCode();
        // Each field folds in as result * 31 + hash, so equal objects always hash alike.
        result = result * 31 + info.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return result * 31 + (isNew ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserItemWithInfo(item=");
        sb.append(item);
        sb.append(", info=");
        sb.append(info);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(")");
        return sb.toString();
    }

    public UserItemWithInfo(ItemState item, WishlistItem info, boolean isNew) {
        this.item = item;
        this.info = info;
        this.isNew = isNew;

    }
}
