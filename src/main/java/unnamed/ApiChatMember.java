/*
 * A deserialized chat member record holding a member uuid and two flags, isActive and hasAccepted.
 * equals and hashCode both use all three fields, so two instances with the same values are
 * interchangeable as map keys. The constructor takes a bitmask of the fields the deserializer saw
 * and throws through the serializer's descriptor when a required field is missing.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiChatMember {
	public static final ApiChatMemberCompanion Companion = new ApiChatMemberCompanion();
	public final Uuid uuid;
	public final boolean isActive;
	public final boolean hasAccepted;

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiChatMember)) {
			return false;
		}
		ApiChatMember chatMember;
		chatMember = (ApiChatMember) other;
		if (!Objects3.areEqual(this.uuid, chatMember.uuid)) {
			return false;
		}
		if (this.isActive != chatMember.isActive) {
			return false;
		}
		if (this.hasAccepted != chatMember.hasAccepted) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int i;
		// The hash is built as (uuid hash * 31 + hash of isActive) * 31 + hash of hasAccepted,
		// which matches the fields equals compares.
		i = this.uuid.hashCode() * 31;
		i = AnchorTypes.hashBoolean(this.isActive) + i;
		i = AnchorTypes.hashBoolean(this.hasAccepted) + i * 31;
		return i;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder;
		stringBuilder = new StringBuilder("ApiChatMember(uuid=");
		stringBuilder.append(this.uuid);
		stringBuilder.append(", isActive=");
		stringBuilder.append(this.isActive);
		stringBuilder.append(", hasAccepted=");
		return StringBuilderUtils.appendAndFinish(stringBuilder, this.hasAccepted, ")");
	}

	public ApiChatMember(int seenMask2, Uuid uuid2, boolean z, boolean z5) {
		// Bits 0 and 1 (uuid and isActive) are both required: a mask of 1 gives 1 & 3 = 1, which
		// is not 3, so the missing-field error is raised, while masks 3 or 7 pass.
		if ((seenMask2 & 3) != 3) {
			SerializationHelper.throwMissingFieldException(seenMask2, 3, ApiChatMemberSerializer.INSTANCE.getDescriptor());
			// throw null ends the branch, so on this path the final fields are never treated as
			// assigned.
			throw null;
		}
		this.uuid = uuid2;
		this.isActive = z;
		// hasAccepted defaults to true when absent
		if ((seenMask2 & 4) == 0) {
			this.hasAccepted = true;
		} else {
			this.hasAccepted = z5;
		}
	}
}
