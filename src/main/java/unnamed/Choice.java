/*
 * Holds a serializable pair of an integer id and a kind string. The constructor takes a
 * field-presence bitmask from the deserializer, and equals, hashCode and toString all use both
 * fields.
 */
package unnamed;

@SerialType
public final class Choice extends ChoiceBase {
    public static final ChoiceCompanion Companion = new ChoiceCompanion();
    public final int id;
    public final String kind;

    public Choice(int n, int i, String str) {
        super();
        // Both fields are required
        if ((n & 3) != 3) {
            // Bits 0 and 1 of n mark the two fields as read; e.g. n = 1 gives 1 & 3 = 1, which is
            // not 3, so the missing-field error is raised.
            SerializationErrors.throwMissingFields(n, 3, ChoiceSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null still ends construction with a
            // NullPointerException before any field is set.
            throw null;
        }
        this.kind = str;
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        return Objects3.areEqual(this.kind, ((Choice) obj).kind) && this.id == ((Choice) obj).id;
    }

    public final int hashCode() {
        // Folds kind, then id, with multiplier 31; e.g. a kind hashing to 2 and id 5 give 67.
        return (this.kind.hashCode() * 31) + this.id;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Choice(kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
