/*
 * Immutable quiz choice pairing a numeric id with its text, with value equality over both fields
 * and a serializer descriptor reachable through Companion.
 */
package unnamed;

@SerializableType
public final class ApiQuizChoice {
    public static final DataSerializerHolder Companion = new DataSerializerHolder();
    public final long id;
    public final String text;

    public ApiQuizChoice(long id, int seenMask, String text) {
        // Both low bits of seenMask must be set, one per field; for seenMask 1, 1 & 3 is 1, so the
        // missing-fields error is raised.
        if (3 != (seenMask & 3)) {
            SerialHelper.throwMissingFields(seenMask, 3, ApiQuizChoiceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiQuizChoice)) {
            return false;
        }
        ApiQuizChoice apiQuizChoice = (ApiQuizChoice) obj;
        if (this.id != apiQuizChoice.id) {
            return false;
        }
        return Objects3.equal(this.text, apiQuizChoice.text);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // text must be non-null here; the id is folded to 32 bits by XOR of its two halves, then
        // multiplied by 31.
        return this.text.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "ApiQuizChoice(id=" + this.id + ", text=" + this.text + ")";
    }

    public ApiQuizChoice(long id, String text) {
        this.id = id;
        this.text = text;
    }
}
