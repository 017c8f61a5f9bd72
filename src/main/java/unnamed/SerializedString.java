/*
 * A primitive whose string form is exactly its text(), serialized through JsonPrimitiveSerializer.
 */
package unnamed;

@SerializerWith(with = JsonPrimitiveSerializer.class)
public abstract class SerializedString extends PrimitiveBase {

    public static final SerializedStringCompanion Companion = new SerializedStringCompanion();

    public abstract String text();

    @Override
    public String toString() {
        return text();
    }
}
