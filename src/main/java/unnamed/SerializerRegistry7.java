/*
 * Provides one shared instance configured with the name ApiGender, ApiUserCodeValue.SERIALIZER,
 * and Undefined as the default value.
 */
package unnamed;

public final class SerializerRegistry7 extends ApiGenderBase {
    public static final SerializerRegistry7 INSTANCE = new SerializerRegistry7("ApiGender", ApiUserCodeValue.SERIALIZER, ApiUserCodeValue.Undefined);

    public SerializerRegistry7(String str, SizedTypedList sizedTypedList, Enum defaultValue) {
        super(str, sizedTypedList, defaultValue);
    }
}
