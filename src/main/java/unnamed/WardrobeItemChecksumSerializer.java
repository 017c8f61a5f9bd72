/*
 * Serializes a checksum object as a structure with a single required string element, "checksum",
 * using a descriptor built once in the static block. deserialize reads element indexes until the
 * decoder reports -1, records each field it sees in a bitmask and passes that mask with the value
 * to the object's constructor. serialize writes the one element between beginStructure and
 * endStructure.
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

public final class WardrobeItemChecksumSerializer implements KSerializer2 {
	public static final WardrobeItemChecksumSerializer INSTANCE;
	
	private static final SerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] getInnerElements() {
		// The type has no type parameters, so there are no inner serializers.
		return SerializerUtils.EMPTY;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		int fieldIndex;
		SerialDescriptor ps;
		boolean isInputDone;
		String str;
		ps = WardrobeItemChecksumSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(
			ps
		);
		isInputDone = true;
		fieldIndex = 0;
		str = null;
		// The loop ends only when decodeElementIndex returns -1, meaning no elements remain.
		while (isInputDone) {
			int index = input.decodeElementIndex(ps);
			if (index != -1) {
				if (index == 0) {
					str = input.decodeStringElement(ps, 0);
					// Bit 0 marks element 0 as read; if it never arrives, the mask stays 0 and str
					// stays null, and the constructor receives both as they are.
					fieldIndex |= 1;
				} else {
					// Any index other than 0 is unknown here; the return after this call ends the
					// method if the call returns.
					Logger3.throwUnknownIndex(index);
					return null;
				}
			}
			else {
				isInputDone = false;
			}
		}
		// endStructure runs only after the loop has consumed every element.
		input.endStructure(ps);
		return new ApiWardrobeItemChecksum(
			fieldIndex,
			str
		);
	}

	@Override
	public final KSerializer[] getOuterElements() {
		// One child serializer per element, in element order: element 0 uses the string
		// serializer.
		return new KSerializer[] {
			StringSerializer.INSTANCE
		};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return WardrobeItemChecksumSerializer.descriptor;
	}

	@Override
	public final void serialize(
		Encoder encoder,
		Object wardrobeItemChecksum
	) {
		ApiWardrobeItemChecksum checksum = (ApiWardrobeItemChecksum) wardrobeItemChecksum;
		checksum.getClass();
		SerialDescriptor pluginGeneratedSerialDescriptor = WardrobeItemChecksumSerializer.descriptor;
		CompositeEncoder plugEncoder = encoder.beginStructure(
			pluginGeneratedSerialDescriptor
		);
		plugEncoder.encodeStringElement(
			pluginGeneratedSerialDescriptor,
			0,
			checksum.checksum
		);
		plugEncoder.endStructure(
			pluginGeneratedSerialDescriptor
		);
	}

	static {
		// INSTANCE is set first because the descriptor is built with it as its serializer.
		INSTANCE = new WardrobeItemChecksumSerializer();
		PluginGeneratedSerialDescriptor generatedDescriptor =
		new PluginGeneratedSerialDescriptor("com.garvivel.messenger.changeroom.wardrobe.ApiWardrobeItemChecksum", INSTANCE, 1);
		// false marks the element as not optional, so it is required when decoding.
		generatedDescriptor.addElement("checksum", false);
		descriptor = generatedDescriptor;
	}
}
