/*
 * Converts ItemRef values to and from a six-element structure through kotlinx.serialization, using
 * one descriptor built once in the static initializer. The elements are slug, event, source,
 * is_ack, quantity and date_added, in that index order. deserialize reads elements in whatever
 * order the decoder yields them and records each index it sees in a bitmask handed to ItemRef.
 * serialize writes the elements in index order and skips event and source when they are null,
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class ApiUserItemSerializer implements KSerializer2 {
	private static final SerialDescriptor descriptor;
	public static final ApiUserItemSerializer INSTANCE;

	static {
		ApiUserItemSerializer serializer = new ApiUserItemSerializer();
		INSTANCE = serializer;
		// The last argument is the element count, and the six addElement calls must match it.
		// Their order fixes the index each element has in deserialize, serialize and
		// getOuterElements. The boolean marks event and source as optional.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.useritems.ApiUserItem", serializer, 6);
		serialDescriptor.addElement("slug", false);
		serialDescriptor.addElement("event", true);
		serialDescriptor.addElement("source", true);
		serialDescriptor.addElement("is_ack", false);
		serialDescriptor.addElement("quantity", false);
		serialDescriptor.addElement("date_added", false);
		descriptor = serialDescriptor;
	}

	@Override  // unnamed.KSerializer2
	public final KSerializer[] getInnerElements() {
		return SerializerUtils.EMPTY_SERIALIZERS;
	}

	@Override  // unnamed.KSerializer2
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = ApiUserItemSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		// Any element that never appears keeps its starting value here: 0, false or null.
		long dateAdded = 0;
		boolean acknowledged = false;
		int quantity = 0;
		boolean continueLoop = true;
		String slug = null;
		String displayName = null;
		UserItemSource source = null;
		// Bit i is set once element i has been read; an input with only slug and quantity gives 1
		// | 16 = 17.
		int bitmask = 0;
		while (continueLoop) {
			// A return of -1 means the structure has no more elements.
			int index = composite.decodeElementIndex(serialDescriptor);
			switch (index) {
				case -1: {
					continueLoop = false;
					break;
				}
				case 0: {
					// The slug travels as an ItemKey: the current slug is wrapped as the previous
					// value, and the result is unwrapped back to its string.
					ItemKey key = (ItemKey) composite.decodeSerializableElement(serialDescriptor, 0, SlugValueSerializer.INSTANCE, slug != null ? new ItemKey(slug) : null);
					if (key != null) {
						slug = key.value;
					} else {
						slug = null;
					}
					bitmask |= 1;
					break;
				}
				case 1: {
					displayName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
					bitmask |= 2;
					break;
				}
				case 2: {
					source = (UserItemSource) composite.decodeNullableSerializableElement(serialDescriptor, 2, UserItemSourceSerializer.INSTANCE, source);
					bitmask |= 4;
					break;
				}
				case 3: {
					acknowledged = composite.decodeBooleanElement(serialDescriptor, 3);
					bitmask |= 8;
					break;
				}
				case 4: {
					quantity = composite.decodeIntElement(serialDescriptor, 4);
					bitmask |= 16;
					break;
				}
				case 5: {
					// The timestamp serializer yields a Number, which is narrowed here to a long.
					dateAdded = ((Number)composite.decodeSerializableElement(serialDescriptor, 5, TimestampSerializer.INSTANCE, dateAdded)).longValue();
					bitmask |= 32;
					break;
				}
				default: {
					SerializationUtils.throwUnknownIndex(index);
					return null;
				}
			}
		}
		composite.endStructure(serialDescriptor);
		return new ItemRef(bitmask, slug, displayName, source, acknowledged, quantity, dateAdded);
	}

	@Override  // unnamed.KSerializer2
	public final KSerializer[] getOuterElements() {
		// Gives one serializer per element, in descriptor index order, with event and source
		// wrapped to accept null.
		KSerializer[] content = new KSerializer[]{SlugValueSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(UserItemSourceSerializer.INSTANCE), BooleanSerializer.INSTANCE, StringConstants.INSTANCE, TimestampSerializer.INSTANCE};
		return content;
	}

	@Override  // unnamed.KSerializer2
	public final SerialDescriptor getDescriptor() {
		return ApiUserItemSerializer.descriptor;
	}

	@Override  // unnamed.KSerializer2
	public final void serialize(Encoder encoder, Object value) {
		ItemRef item = (ItemRef)value;
		// Throws NullPointerException before any output when value is null.
		item.getClass();
		SerialDescriptor serialDescriptor = ApiUserItemSerializer.descriptor;
		CompositeEncoder composite0 = encoder.beginStructure(serialDescriptor);
		composite0.encodeSerializableElement(serialDescriptor, 0, SlugValueSerializer.INSTANCE, new ItemKey(item.slug));
		// A null event is left out unless the encoder asks for default values to be written; a
		// non-null event is always written.
		if(composite0.shouldEncodeElementDefault(serialDescriptor, 1) || item.eventDisplayName != null) {
			composite0.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, item.eventDisplayName);
		}

		if(composite0.shouldEncodeElementDefault(serialDescriptor, 2) || item.source != null) {
			composite0.encodeNullableSerializableElement(serialDescriptor, 2, UserItemSourceSerializer.INSTANCE, item.source);
		}

		composite0.encodeBooleanElement(serialDescriptor, 3, item.acknowledged);
		composite0.encodeIntElement(serialDescriptor, 4, item.quantity);
		composite0.encodeSerializableElement(serialDescriptor, 5, TimestampSerializer.INSTANCE, item.date);
		composite0.endStructure(serialDescriptor);
	}
}
