package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory implements Function0 {
    /** Which serializer invoke() builds; set by the int constructor (the lazily made child serializers). */
    public final int kind;

    public SerializerFactory() {
        this.kind = -1;
    }

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    public final <T> KSerializer serializer(KSerializer serializer) {
        // The getClass call throws on a null serializer before it is wrapped.
        serializer.getClass();
        return new ItemListSerializer(serializer);
    }

    /** Builds the child serializer of this kind for a class's lazy childSerializers slot. */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                // ApiAccountParent.relation
                return ParentRelation.Companion.serializer();
            default:
                throw new IllegalStateException("No child serializer of kind " + this.kind);
        }
    }
}
