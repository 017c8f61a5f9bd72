/*
 * Immutable value linking a chat id to a user Uuid with two boolean flags, with field-by-field
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class ChatUserCrossRef {
	public final long chatId;
	public final Uuid userId;
	public final boolean isActive;
	public final boolean hasAccepted;

	public ChatUserCrossRef(long chatId, Uuid userId, boolean isActive, boolean hasAccepted) {
		super();
		// getClass throws NullPointerException for a null userId, so the field is never null.
		userId.getClass();
		this.chatId = chatId;
		this.userId = userId;
		this.isActive = isActive;
		this.hasAccepted = hasAccepted;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ChatUserCrossRef)) {
			return false;
		}
		if(this.chatId != ((ChatUserCrossRef)other).chatId) {
			return false;
		}
		if(!ErrorHandler.areEqual(this.userId, ((ChatUserCrossRef)other).userId)) {
			return false;
		}
		// The flags are compared only after chatId and userId match; a difference in either flag
		// gives false.
		return this.isActive == ((ChatUserCrossRef)other).isActive ? this.hasAccepted == ((ChatUserCrossRef)other).hasAccepted : false;
	}

	@Override
	public final int hashCode() {
		// Mixes the same four fields that equals compares, multiplying the partial result by 31
		// (0x1F) between steps.
		return ((AnchorTypes.hashBoolean(this.isActive) + ModifierPadding.hashWith(CatalogItems.hashLong(this.chatId) * 0x1F, 0x1F, this.userId)) * 0x1F + AnchorTypes.hashBoolean(this.hasAccepted));
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChatUserCrossRef(chatId=");
		builder.append(this.chatId);
		builder.append(", userId=");
		builder.append(this.userId);
		BuilderAppends.appendBooleanPair(builder, ", isActive=", this.isActive, ", hasAccepted=", this.hasAccepted);
		return builder.append(")").toString();
	}
}
