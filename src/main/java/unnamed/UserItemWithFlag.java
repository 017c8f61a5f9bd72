/*
 * Value object pairing an ItemState with an isNew flag, equal only when both match; hashCode is
 * item.hashCode() * 31 plus 1231 for true or 1237 for false, and item must be non-null because
 * both methods call it.
 */
package unnamed;

public final class UserItemWithFlag {
	public final ItemState item;
	public final boolean isNew;

	public UserItemWithFlag(ItemState item, boolean isNew) {
		this.item = item;
		this.isNew = isNew;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof UserItemWithFlag) {
				UserItemWithFlag userItemWithFlag = (UserItemWithFlag) obj;
				if (this.item.equals(userItemWithFlag.item) && this.isNew == userItemWithFlag.isNew) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return ((this.item.hashCode() * 31) + (isNew ? 1231 : 1237));
	}

	@Override
	public final String toString() {
		return "UserItemWithFlag(item=" + this.item + ", isNew=" + this.isNew + ")";
	}
}
