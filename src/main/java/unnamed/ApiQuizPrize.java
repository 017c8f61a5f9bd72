/*
 * Models a quiz prize as a required type and an optional string value, built from serialized
 * input. The constructor reads a bit mask of which fields were present. The lowest bit (1) must be
 * set for the type, and the bit with value 2 decides whether the value is kept or left null.
 * Equality and hashing cover both fields.
 */
package unnamed;

@ComponentBinding
public final class ApiQuizPrize {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final PrizeType type;
    public final String value;

    public ApiQuizPrize(int seenMask, PrizeType replyAuthorId, String str) {
        // With seenMask 3 both fields are set, and with 1 the value stays null. With 2 the type is
        // missing, so construction throws.
        if (1 != (seenMask & 1)) {
            SerializationHelper.throwMissingField(seenMask, 1, ApiQuizPrizeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = replyAuthorId;
        if ((seenMask & 2) == 0) {
            this.value = null;
        } else {
            this.value = str;
        }
    }

    public final PrizeType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiQuizPrize)) {
            return false;
        }
        ApiQuizPrize apiQuizPrize = (ApiQuizPrize) obj;
        return this.type == apiQuizPrize.type && ErrorHandler.areEqual(this.value, apiQuizPrize.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        String str = this.value;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiQuizPrize(type=" + this.type + ", value=" + this.value + ")";
    }
}
