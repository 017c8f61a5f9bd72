/*
 * Immutable value pairing an online flag with a long kept in the field typing. DEFAULT is offline
 * with 0, and equality and hashing use both fields.
 */
package unnamed;

public final class UserStatus {
	public static final UserStatus DEFAULT = new UserStatus(0, false);

	public final boolean online;
	public final long typing;

	public UserStatus(long timestamp, boolean online) {
		this.online = online;
		typing = timestamp;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof UserStatus) {
			UserStatus it = (UserStatus) other;
			if (online != it.online || typing != it.typing) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Computes hashBoolean(online) * 31 + hashLong(typing), so equal statuses hash equally.
		int m = AnchorTypes.hashBoolean(online) * 31;
		return m + AnchorTypes.hashLong(typing);
	}

	@Override
	public final String toString() {
		return "UserStatus(online=" + online + ", typing=" + typing + ")";
	}

}
