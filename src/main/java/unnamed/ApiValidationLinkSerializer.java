/*
 * Converts an ApiValidationLink to and from a structure with one required string element,
 * "validation_url". serialize writes the link's url as element 0. deserialize reads element
 * indices in a loop and builds the link from the string and a flag recording whether that element
 * was seen. The descriptor and INSTANCE are created once, in the static initializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiValidationLinkSerializer implements GeneratedSerializer {
  private static final SerialDescriptor descriptor;
  public static final ApiValidationLinkSerializer INSTANCE;

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Holds one string serializer, one for each element declared in the descriptor.
    return new KSerializer[]{stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    CompositeDecoder composite = decoder.c(descriptor);
    // seen goes from 0 to 1 once element 0 is read, and is passed to the ApiValidationLink
    // constructor with the string. If the input has no element 0, the link is built with 0 and a
    // null string.
    boolean decoding = true;
    int seen = 0;
    String str = null;
    while (decoding) {
      int elemIndex = composite.i(descriptor);
      // Index -1 ends the loop. Index 0 is the url. Any other index goes to rv4.e, and null is
      // returned without reaching the closing call below.
      if (elemIndex == -1) {
        decoding = false;
        continue;
      } else if (elemIndex == 0) {
        str = composite.o(descriptor, 0);
        seen = 1;
        continue;
      } else {
        rv4.e(elemIndex);
        return null;
      }
    }
    // Runs only after index -1, so the structure is closed only when decoding finishes normally.
    composite.a(descriptor);
    return new ApiValidationLink(seen, str);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return SerializerTable.SERIALIZERS;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    ApiValidationLink validationLink = (ApiValidationLink)obj;
    // getClass throws NullPointerException on a null object before any encoding starts.
    validationLink.getClass();
    CompositeEncoder compositeEncoder = encoder.c(descriptor);
    compositeEncoder.x(descriptor, 0, validationLink.url);
    compositeEncoder.a(descriptor);
  }

  @Override
  public final SerialDescriptor descriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor is built, because the descriptor takes this
    // serializer as its owner and declares exactly 1 element.
    ApiValidationLinkSerializer apiValidationLinkSerializer = new ApiValidationLinkSerializer();
    INSTANCE = apiValidationLinkSerializer;
    PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.api.ApiValidationLink", apiValidationLinkSerializer, 1);
    // false marks the element as not optional.
    serialDescriptorBuilder.addElement("validation_url", false);
    descriptor = serialDescriptorBuilder;
  }
}
