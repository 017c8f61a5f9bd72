/*
 * Holds a user's quiz medal, made of the user id, the medal and a completion date kept as a long,
 * with value equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiQuizUserMedal {
	public static final ApiQuizUserMedalCompanion Companion = new ApiQuizUserMedalCompanion();
	public final Uuid userId;
	public final QuizMedal medal;
	public final long completionDate;

	/**
	 * seenFields is a bitmask of the decoded fields, and its low three bits (mask 7) must all be
	 * set; for example, 5 (binary 101) lacks the bit of value 2, so construction fails through
	 * SerializationErrors.
	 */
	public ApiQuizUserMedal(int seenFields, Uuid userId, QuizMedal medal, long completionDate)
	{
		// все три поля обязательны
		if (7 != (seenFields & 7)) {
			SerializationErrors.throwMissingFields(seenFields, 7, ApiQuizUserMedalSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.userId = userId;
		this.medal = medal;
		this.completionDate = completionDate;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof ApiQuizUserMedal)) {
			return false;
		}
		ApiQuizUserMedal other = (ApiQuizUserMedal) o;
		if (!Objects3.areEqual(userId, other.userId)) {
			return false;
		}
		// The medal is compared by reference, not with equals.
		if (medal != other.medal) {
			return false;
		}
		return completionDate == other.completionDate;
	}

	@Override
	public final int hashCode()
	{
		int hash = userId.hashCode() * 31;
		int hash1 = (medal.hashCode() + hash) * 31;
		long date = this.completionDate;
		// Folds the 64-bit date into an int by XORing its high half into its low half, so dates
		// that differ only in the high bits still change the hash.
		return hash1 + (int) (date ^ date >>> 32);
	}

	@Override
	public final String toString()
	{
		return StringBuilders.appendAndBuild(new StringBuilder("ApiQuizUserMedal(userId=").append(userId)
				.append(", medal=").append(medal).append(", completionDate="), completionDate, ")");
	}
}
