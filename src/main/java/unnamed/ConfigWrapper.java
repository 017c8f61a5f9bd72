/*
 * Serializable model holding one item list. One constructor takes a field-presence mask and the
 * other is for direct use.
 */
package unnamed;

@SerializableType
public final class ConfigWrapper implements SerializedModel {

	public static final LazyValue[] SERIALIZERS = {AppUtils.createLazy(LazyInitMode.PUBLICATION, new SerializerFactory(7))};

	public final ItemList items;
	public static final ConfigWrapperCompanion Companion = new ConfigWrapperCompanion();

	public ConfigWrapper(int i, ItemList itemList) {
		// Bit 0 of the presence mask i marks items as present; without it the missing field is
		// reported against the serializer's descriptor. Example: i = 0 fails, while i = 1 or i = 3
		// passes.
		if (1 != (i & 1)) {
			FieldChecks.throwMissingFields(i, 1, ConfigWrapperSerializer.INSTANCE.descriptor());
			throw null;
		}
		this.items = itemList;
	}

	public ConfigWrapper(ItemList items) {
		this.items = items;
	}
}
