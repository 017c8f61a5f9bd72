/*
 * Picks the deserializer for a Happening JSON object from its "type" string. "background" selects
 * BackgroundPayload's serializer and "animation" selects SerializedPayload2's. Any other value
 * that is present falls through to ZeroDuration's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class ElementTypeSerializer extends JsonContentPolymorphicSerializer<Happening> {
    public static final ElementTypeSerializer INSTANCE = new ElementTypeSerializer(KotlinReflection.createKClass(Happening.class));

    @Override
    protected final DeserializationStrategy selectDeserializer(JsonElement element) {
        String type = null;
        JsonElement elementOfType = JsonElementKt.getJsonObject(element).get("type");
        if (elementOfType != null) {
            type = JsonElementKt.getJsonPrimitive(elementOfType).getContent();
        }

        if (ErrorHandler.areEqual(type, "background")) {
            return (KSerializer) BackgroundPayload.Companion.serializer();
        }
        if (ErrorHandler.areEqual(type, "animation")) {
            return (KSerializer) SerializedPayload2.Companion.serializer();
        }
        // Only a missing "type" key is rejected; an unrecognised value still gets ZeroDuration's
        // serializer below.
        if (type == null) {
            throw new SerializationException("missing required field 'type'");
        }
        return (KSerializer) ZeroDuration.Companion.serializer();
    }

    public ElementTypeSerializer(KClass classReference) {
        super(classReference);
    }
}
