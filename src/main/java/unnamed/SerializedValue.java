/*
 * Abstract base whose subclasses are serialized by TypedItemSerializer, with one shared companion
 * instance.
 */
package unnamed;

@SerializedWith(with = TypedItemSerializer.class)
public abstract class SerializedValue {

    public static final SerializedValueCompanion Companion = new SerializedValueCompanion();
}
