package unnamed;

import kotlinx.serialization.SerializationException;

public final class TypedItemSerializer extends ContentSerializer {
    @Override // unnamed.ContentSerializer
    public final c27 chooseSerializer(JsonNode element) {
        element.getClass();
        JsonNode typeElement = (JsonNode) JsonNodes.asObject(element).get("type");
        String strC = typeElement != null ? JsonNodes.asPrimitive(typeElement).content() : null;
        if (ErrorHandler.areEqual(strC, "xavatar_item")) {
            return (c27) AvatarItem.Companion.serializer();
        }
        if (strC != null) {
            return (c27) StandardItem.Companion.serializer();
        }
        throw new SerializationException("missing required field 'type'");
    }

    public TypedItemSerializer(ApiRequest apiRequest) {
        super(apiRequest);
    }
}
