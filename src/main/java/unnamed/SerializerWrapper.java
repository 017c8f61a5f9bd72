package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The list serializer ObjectFactory's lazily built child serializers wrap an element serializer
 * in: the model fields they serve are ItemLists (a quiz question's choices and attachments), so
 * it is ItemListSerializer under this name.
 */
public final class SerializerWrapper extends ItemListSerializer {
    public SerializerWrapper(KSerializer element) {
        super(element);
    }
}
