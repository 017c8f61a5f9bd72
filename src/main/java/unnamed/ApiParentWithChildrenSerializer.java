/*
 * Reads and writes ApiParentWithChildren with kotlinx.serialization as a two-element structure,
 * with parent at index 0 and children at index 1. Parent always uses ApiParentWithUserSerializer.
 * The children serializer is fetched through getValue on element 1 of
 * ApiParentWithChildren.childSerializers, the same way in deserialize, serialize and
 * childSerializers. INSTANCE is created before the static block runs, so the descriptor can refer
 * to it.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;


public final class ApiParentWithChildrenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ApiParentWithChildrenSerializer INSTANCE = new ApiParentWithChildrenSerializer();

    static {
        // The third argument is the element count; the addElement flag marks optionality, so
        // parent is required and children may be absent.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiParentWithChildren", INSTANCE, 2);
        generatedDescriptor.addElement("parent", false);
        generatedDescriptor.addElement("children", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so none are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        StatefulValue[] serializers = ApiParentWithChildren.childSerializers;
        ApiParentWithUser parent = null;
        ItemList children = null;
        boolean running = true;
        // Bit 0 records that parent was read and bit 1 children; input holding only parent gives
        // mask 1, both gives 3. The mask goes to the constructor along with both values.
        int mask = 0;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previously decoded value is passed back in, so a repeated key is decoded
                // with the earlier result as its old value.
                parent = (ApiParentWithUser) composite.decodeSerializableElement(desc, 0, ApiParentWithUserSerializer.INSTANCE, parent);
                mask |= 1;
            } else {
                // Any index other than 0 or 1 is reported through
                // SerializationErrors.unknownField, and decoding stops with null.
                if (index != 1) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                children = (ItemList) composite.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), children);
                mask |= 2;
            }
        }
        // The structure is closed only after the loop ends, before the object is built.
        composite.endStructure(desc);
        return new ApiParentWithChildren(mask, parent, children);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StatefulValue[] serializers = ApiParentWithChildren.childSerializers;
        return new KSerializer[]{ApiParentWithUserSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiParentWithChildren value = (ApiParentWithChildren) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        StatefulValue[] serializers = ApiParentWithChildren.childSerializers;
        // Parent is written every time, with no default check.
        composite.encodeSerializableElement(desc, 0, ApiParentWithUserSerializer.INSTANCE, value.parent);
        boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 1);
        ItemList children = value.children;
        // "children" is optional: it is skipped when it still holds the default empty list.
        if (encodeDefault || !Intrinsics.areEqual(children, ItemLists.empty)) {
            composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), children);
        }
        composite.endStructure(desc);
    }
}
