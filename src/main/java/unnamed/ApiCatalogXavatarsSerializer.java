/*
 * Converts ApiCatalogXavatars objects to and from a kotlinx.serialization structure with two
 * required elements, boy and girl. The static block creates the single INSTANCE and a descriptor
 * that names both elements. serialize and deserialize fetch element serializers by position from
 * ApiCatalogXavatars.CHILD_SERIALIZERS, so index 0 is always boy and index 1 is always girl.
 * deserialize reads elements in whatever order the decoder yields them. It then passes a presence
 * bitmask to the ApiCatalogXavatars constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiCatalogXavatarsSerializer implements KSerializer2 {
  @Override
  public KSerializer[] getInnerElements() {
    KSerializer[] childSerializers = EmptyArrays.EMPTY_SERIALIZERS;
    return childSerializers;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
    boolean shouldDecode = true;
    int elementIndex = -1;
    // Bit 0x1 records that boy arrived and 0x2 that girl arrived, so a value of 3 means both were
    // read.
    int bits0 = 0;
    ItemData f0 = null;
    ItemData f1 = null;
    StatefulValue[] childSerializers = ApiCatalogXavatars.CHILD_SERIALIZERS;
    while (shouldDecode) {
      elementIndex = compositeDecoder.decodeElementIndex(serialDesc);
      switch(elementIndex) {
        // -1 is the decoder's end-of-structure signal, and endStructure runs only after the loop
        // exits this way.
        case -1:
          shouldDecode = false;
          break;
        case 0:
          // The field's current value is passed as the previous value, so a repeated element is
          // decoded against what was already read.
          f0 = (ItemData) compositeDecoder.decodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), f0);
          bits0 |= 0x1;
          break;
        case 1:
          f1 = (ItemData) compositeDecoder.decodeSerializableElement(serialDesc, 1, (KSerializer) childSerializers[1].getValue(), f1);
          bits0 |= 0x2;
          break;
        default:
          // An index other than 0 or 1 is logged, and the whole decode yields null without calling
          // endStructure.
          Logger3.logUnknownIndex(elementIndex);
          return null;
      }
    }
    compositeDecoder.endStructure(serialDesc);
    return new ApiCatalogXavatars(bits0, f0, f1);
  }

  @Override
  public KSerializer[] getOuterElements() {
    StatefulValue[] childSerializers = ApiCatalogXavatars.CHILD_SERIALIZERS;
    // Element serializers in descriptor order, describing boy and girl.
    return new KSerializer[] {
        (KSerializer) childSerializers[0].getValue(),
        (KSerializer) childSerializers[1].getValue()
      };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public  void serialize(Encoder encoder, Object obj) {
    ApiCatalogXavatars value = (ApiCatalogXavatars) obj;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    ApiCatalogXavatars self = value;
    StatefulValue[] childSerializers = ApiCatalogXavatars.CHILD_SERIALIZERS;

    // Both elements are always written in index order, matching the descriptor's required flags.
    composite.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), self.boy);
    composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), self.girl);
    composite.endStructure(descriptor);
  }


  public  static final ApiCatalogXavatarsSerializer INSTANCE;

  private static final SerialDescriptor descriptor;
  static {
    // INSTANCE is assigned before the descriptor is built because the descriptor takes it as its
    // serializer.
    INSTANCE = new ApiCatalogXavatarsSerializer();
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.catalog.ApiCatalogXavatars", INSTANCE, 2);
    serialDesc.addElement("boy", false);
    serialDesc.addElement("girl", false);
    descriptor = serialDesc;
  }
}
