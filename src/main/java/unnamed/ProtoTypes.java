/*
 * Holds one shared map-entry metadata constant that pairs a string key type with a message value
 * type, using ValueMessage's default instance as the default value.
 */
package unnamed;

public abstract class ProtoTypes {
    public static final MapEntryMetadata STRING_MESSAGE_TYPE = new MapEntryMetadata(FieldType.STRING, FieldType.MESSAGE, ValueMessage.defaultInstance());
}
