/*
 * Converts ApiParentSignInError to and from its kotlinx.serialization form, which has a single
 * required element, "parent_info". The descriptor is built once in the static block and shared by
 * serialize, deserialize and getDescriptor. Writing opens a structure, encodes the one element
 * through ParentInfoWithTokenSerializer and closes it. Reading loops over element indices until
 * the decoder reports the end, then builds the object from what it collected.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ApiParentSignInError.
 */
public final class ApiParentSignInErrorSerializer implements GeneratedSerializer {
  public static final ApiParentSignInErrorSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public void serialize(Encoder encoder, Object obj) {
    ApiParentSignInError it = (ApiParentSignInError) obj;
    // Calling getClass dereferences the value, so a null object fails here with
    // NullPointerException before any output is written.
    it.getClass();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeSerializableElement(descriptor, 0, ParentInfoWithTokenSerializer.INSTANCE, it.info);
    output.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // Stays 1 until decodeElementIndex returns -1, which kotlinx.serialization uses to signal that
    // no elements are left.
    int reading = 1;
    // A bit mask of decoded elements, passed to the constructor; bit 0 is set only if
    // "parent_info" was actually read.
    int seen1 = 0;
    ParentInfoWithToken parentInfo = null;

    while (reading != 0) {
      int i = input.decodeElementIndex(descriptor);
      if (i != -1) {
        if (i == 0) {
          // The previously decoded value is passed in, so a repeated index hands the decoder the
          // earlier value rather than null.
          parentInfo = (ParentInfoWithToken) input.decodeSerializableElement(descriptor, 0, ParentInfoWithTokenSerializer.INSTANCE, parentInfo);
          seen1 = 1;
          continue;
        }

        // Any index other than 0 is reported, and decoding ends by returning null without calling
        // endStructure.
        Logger3.reportUnknownIndex(i);
        return null;
      }
      reading = 0;
    }

    input.endStructure(descriptor);
    return new ApiParentSignInError(seen1, parentInfo);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    KSerializer parentInfoSerializer = ParentInfoWithTokenSerializer.INSTANCE;
    return new KSerializer[]{parentInfoSerializer};
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return SerializerUtils.EMPTY_SERIALIZERS;
  }

  static {
    ApiParentSignInErrorSerializer serializer = new ApiParentSignInErrorSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.onboarding.ApiParentSignInError", serializer, 1);
    // False marks the element as not optional.
    builder.addElement("parent_info", false);
    descriptor = builder;
  }
}
