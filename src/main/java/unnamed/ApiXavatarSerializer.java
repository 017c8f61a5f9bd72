/*
 * Reads and writes ItemData as a five-field structure (version, checksum, colors, items, body)
 * with kotlinx.serialization. The static descriptor marks all five elements optional. deserialize
 * loops over element indices until the decoder reports the end. serialize skips any field still
 * equal to its default unless the encoder asks for defaults. The serializers for items and body
 * come from slots 3 and 4 of the shared ItemData.serializers array, so that array's order must
 * match the descriptor's.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiXavatarSerializer implements GeneratedSerializer {
  public static final ApiXavatarSerializer INSTANCE = new ApiXavatarSerializer();
  /**
   * Built once in the static block and read in both directions, so its element order fixes the
   * indices used in the switch and in serialize.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return SerializerArrays.EMPTY;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = ApiXavatarSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    StatefulValue[] fields = ItemData.serializers;

    // Locals start at zero values and stay so for fields absent from the input; bits records which
    // indices were decoded and is passed to the ItemData constructor.
    int version = 0;
    String checksum = null;
    ApiXavatarColors colors = null;
    ItemList items = null;
    ItemList body = null;
    int bits = 0;
    boolean done = false;

    while (!done) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case 0:
          version = input.decodeIntElement(descriptor, 0);
          // Each case sets its own bit; for example, reading only version and colors gives bits
          // 0x1 | 0x4 = 0x5.
          bits |= 0x1;
          break;
        case 1:
          checksum = input.decodeStringElement(descriptor, 1);
          bits |= 0x2;
          break;
        case 2:
          // The current colors value is passed as the previous value for the decoder to use if the
          // element appears again.
          colors =
              (ApiXavatarColors)
                  input.decodeSerializableElement(
                      descriptor, 2, ApiXavatarColorsSerializer.INSTANCE, colors);
          bits |= 0x4;
          break;
        case 3:
          items =
              (ItemList)
                  input.decodeSerializableElement(
                      descriptor,
                      3,
                      (KSerializer) fields[3].getValue(),
                      items);
          bits |= 0x8;
          break;
        case 4:
          body =
              (ItemList)
                  input.decodeSerializableElement(
                      descriptor,
                      4,
                      (KSerializer) fields[4].getValue(),
                      body);
          bits |= 0x10;
          break;
        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
        case -1:
          done = true;
          break;
        // Any other index goes to Logger3.throwUnknownIndex, and the result is null if that call
        // returns.
        default:
          Logger3.throwUnknownIndex(index);
          return null;
      }
    }
    input.endStructure(descriptor);
    return new ItemData(bits, version, checksum, colors, items, body);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StatefulValue[] fields = ItemData.serializers;
    return new KSerializer[]{
      StringConstants.INSTANCE,
      StringSerializer.INSTANCE,
      ApiXavatarColorsSerializer.INSTANCE,
      (KSerializer) fields[3].getValue(),
      (KSerializer) fields[4].getValue()
    };
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    ItemData item = (ItemData) value;
    // Calling getClass() makes a null value fail with a NullPointerException before any output is
    // started.
    item.getClass();
    ItemList body = item.bodyItems;
    ItemList items = item.items;
    ApiXavatarColors colors = item.colors;
    String checksum = item.checksum;
    int version = item.version;

    SerialDescriptor descriptor = ApiXavatarSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    StatefulValue[] fields = ItemData.serializers;

    // Version is written only when it differs from 2 or defaults are requested, so a version of 2
    // is normally omitted.
    if (output.shouldEncodeElementDefault(descriptor, 0) || version != 2) {
      output.encodeIntElement(descriptor, 0, version);
    }
    // The remaining fields follow the same pattern: an empty checksum, the default colors and
    // empty item lists are left out.
    if (output.shouldEncodeElementDefault(descriptor, 1) || !Objects3.areEqual(checksum, "")) {
      output.encodeStringElement(descriptor, 1, checksum);
    }
    if (output.shouldEncodeElementDefault(descriptor, 2)
        || !Objects3.areEqual(colors, ApiXavatarColors.DEFAULT)) {
      output.encodeSerializableElement(descriptor, 2, ApiXavatarColorsSerializer.INSTANCE, colors);
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || !Objects3.areEqual(items, ItemLists.EMPTY)) {
      output.encodeSerializableElement(descriptor, 3, (KSerializer) fields[3].getValue(), items);
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || !Objects3.areEqual(body, ItemLists.EMPTY)) {
      output.encodeSerializableElement(descriptor, 4, (KSerializer) fields[4].getValue(), body);
    }
    output.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor classDescriptor =
        new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiXavatar", INSTANCE, 5);
    classDescriptor.addElement("version", true);
    classDescriptor.addElement("checksum", true);
    classDescriptor.addElement("colors", true);
    classDescriptor.addElement("items", true);
    classDescriptor.addElement("body", true);
    descriptor = classDescriptor;
  }
}
