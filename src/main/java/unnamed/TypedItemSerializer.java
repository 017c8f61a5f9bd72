/*
 * Picks the serializer for a pop-up content element from its "type" field. The value
 * "xavatar_item" selects the avatar item serializer, and any other present value selects the
 * standard item serializer. A missing field fails with a SerializationException. The element must
 * be a JSON object, and a type that is not a primitive fails inside getJsonPrimitive.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class TypedItemSerializer extends JsonContentPolymorphicSerializer<PopUpContent> {
    @Override // JsonContentPolymorphicSerializer
    protected final DeserializationStrategy selectDeserializer(JsonElement element) {
        element.getClass();
        JsonElement typeElement = JsonElementKt.getJsonObject(element).get("type");
        // A JSON null type has the content "null", so it counts as present and selects the
        // standard serializer rather than failing.
        String strC = typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement).getContent() : null;
        if (ErrorHandler.areEqual(strC, "xavatar_item")) {
            return (KSerializer) AvatarItems2.Companion.serializer();
        }
        if (strC != null) {
            return (KSerializer) StandardItem.Companion.serializer();
        }
        throw new SerializationException("missing required field 'type'");
    }

    public TypedItemSerializer(KClass baseClass) {
        super(baseClass);
    }
}
