/*
 * Holds two strings filled by generated serialization code, with a static companion created at
 * class load.
 */
package unnamed;

@SerializableModel
public final class NamedPair implements ValueHolder {
    public static final NamedPairCompanion Companion;
    public final String first;
    public final String second;

    public NamedPair(int i, String first, String second) {
        // both fields are required
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, PhoneNumberSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.first=first;
            this.second=second;
        }
    }



    public final String getSecond() {
        return this.second;
    }

    static {
        NamedPairCompanion companion=new NamedPairCompanion();
        Companion=companion;
    }
}
