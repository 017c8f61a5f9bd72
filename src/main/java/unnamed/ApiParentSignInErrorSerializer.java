package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for ApiParentSignInError.
 */
public final class ApiParentSignInErrorSerializer implements SerializerContract {
  public static final ApiParentSignInErrorSerializer INSTANCE;

  private static final DescriptorInfo descriptor;

  @Override
  public void serialize(EncoderSink encoder, Object obj) {
    ApiParentSignInError it = (ApiParentSignInError) obj;
    it.getClass();
    StructureWriter output = encoder.beginStructure(descriptor);
    output.encodeSerializableElement(descriptor, 0, ParentInfoWithTokenSerializer.INSTANCE, it.parentInfo);
    output.endStructure(descriptor);
  }

  @Override
  public Object deserialize(DecoderSource decoder) {
    StructureReader input = decoder.beginStructure(descriptor);
    // Reads elements until decodeElementIndex returns -1; seen1 records whether parent_info was
    // present so the constructor can check required fields.
    int reading = 1;
    int seen1 = 0;
    ParentInfoWithToken parentInfo = null;

    while (reading != 0) {
      int i = input.decodeElementIndex(descriptor);
      if (i != -1) {
        if (i == 0) {
          parentInfo = (ParentInfoWithToken) input.decodeSerializableElement(descriptor, 0, ParentInfoWithTokenSerializer.INSTANCE, parentInfo);
          seen1 = 1;
          continue;
        }

        // An unknown element index is reported, and the method returns null without ending the
        // structure.
        Logger3.reportUnknownIndex(i);
        return null;
      }
      reading = 0;
    }

    input.endStructure(descriptor);
    return new ApiParentSignInError(seen1, parentInfo);
  }

  @Override
  public DescriptorInfo getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    KSerializer parentInfoSerializer = ParentInfoWithTokenSerializer.INSTANCE;
    return new KSerializer[]{parentInfoSerializer};
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return EmptySerializers.EMPTY;
  }

  static {
    ApiParentSignInErrorSerializer serializer = new ApiParentSignInErrorSerializer();
    INSTANCE = serializer;
    // The descriptor declares one element, parent_info, which is not optional, and its index 0
    // matches both serialize and deserialize.
    ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.garvivel.messenger.onboarding.ApiParentSignInError", serializer, 1);
    builder.addElement("parent_info", false);
    descriptor = builder;
  }
}
