package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.ClassReference;

/**
 * Chooses the concrete payload serializer from the JSON "type" field.
 */
public final class ElementTypeSerializer extends PolymorphicSerializerBase {
    public static final ElementTypeSerializer INSTANCE = new ElementTypeSerializer(KotlinReflection.createKClass(ElementType.class));

    @Override
    public final KSerializer selectSerializer(JsonElement element) {
        String type = null;
        // The element must be a JSON object, and "type" must be a primitive when present.
        JsonElement elementOfType = JsonElements.getJsonObject(element).get("type");
        if (elementOfType != null) {
            type = JsonElements.getJsonPrimitive(elementOfType).getContent();
        }

        // The known types are checked before null, so a missing type reaches the exception.
        if (ErrorHandler.areEqual(type, "background")) {
            return (KSerializer) BackgroundPayload.Companion.serializer();
        }
        if (ErrorHandler.areEqual(type, "animation")) {
            return (KSerializer) SerializedPayload2.Companion.serializer();
        }
        if (type == null) {
            throw new SerializationException("missing required field 'type'");
        }
        // Any other non-null type falls back to DefaultPayload.
        return (KSerializer) DefaultPayload.Companion.serializer();
    }

    public ElementTypeSerializer(ClassReference classReference) {
        super(classReference);
    }
}
