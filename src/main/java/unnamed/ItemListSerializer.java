package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * An ItemList as a JSON array of its elements, so that web answers decode straight into the lists
 * the stores take.
 */
public class ItemListSerializer implements KSerializer {
    private final KSerializer list;

    public ItemListSerializer(KSerializer element) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        list.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List elements = (List) list.deserialize(decoder);
        ItemList items = new ItemList(elements.size());
        items.addAll(elements);
        return items;
    }
}
