package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;

public final class TypedItemSerializer extends ContentSerializer {
    @Override // unnamed.ContentSerializer
    public final KSerializer chooseSerializer(JsonNode element) {
        element.getClass();
        JsonNode typeElement = (JsonNode) JsonNodes.asObject(element).get("type");
        String strC = typeElement != null ? JsonNodes.asPrimitive(typeElement).content() : null;
        if (ErrorHandler.areEqual(strC, "xavatar_item")) {
            return (KSerializer) AvatarItem.Companion.serializer();
        }
        if (strC != null) {
            return (KSerializer) StandardItem.Companion.serializer();
        }
        throw new SerializationException("missing required field 'type'");
    }

    public TypedItemSerializer(ApiRequest apiRequest) {
        super(apiRequest);
    }
}
