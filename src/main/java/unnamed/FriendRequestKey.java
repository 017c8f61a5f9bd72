/*
 * Wraps a matched request as a request entry. Its time and description come from the wrapped
 * request's entry, and equality and hashing are delegated to the wrapped request.
 */
package unnamed;

public final class FriendRequestKey extends RequestEntry {
	public final MatchHolder request;

	public FriendRequestKey(MatchHolder matchHolder) {
		super();
		this.request = matchHolder;
	}

	@Override
	public final long getTimeMillis() {
		return this.request.entry.timestamp;
	}

	@Override
	public final String describe() {
		return LayoutUtils.withPrefix(this.request.entry.id, "request:");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FriendRequestKey)) {
			return false;
		}
		FriendRequestKey friendRequestKey = (FriendRequestKey) obj;
		// Two keys are equal exactly when their wrapped requests are equal, which keeps equals
		// consistent with hashCode.
		if (!Objects3.areEqual(this.request, friendRequestKey.request)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.request.hashCode();
	}

	@Override
	public final String toString() {
		return "Friend(request=" + this.request + ")";
	}
}
