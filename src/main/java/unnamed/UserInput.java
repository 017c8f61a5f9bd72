/*
 * Serializable value holding a kind string and a text string. The deserializing constructor takes
 * a bitmask that records which fields were present.
 */
package unnamed;

@SerializableType
public final class UserInput extends InputEntry {
    public final String kind;
    public final String text;
    public static final UserInputCompanion Companion = new UserInputCompanion();

    public UserInput(int i, String str, String str2) {
        super();
        // Both low bits of i must be set (mask 3); with i = 1 or i = 2, the missing-fields error
        // is raised against the serializer's descriptor.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, FreeSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it stops the constructor before any field is
            // assigned.
            throw null;
        }
        this.kind = str;
        this.text = str2;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInput)) {
            return false;
        }
        UserInput other = (UserInput) o;
        if (!Objects3.areEqual(kind, other.kind)) {
            return false;
        }
        if (!Objects3.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields the same way equals compares them; the kind hash is multiplied by
        // 31 before the text hash is added.
        return text.hashCode() + (kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("UserInput(kind=", kind, ", text=", text, ")");
    }
}
