/*
 * Serializes an InviteParentFormRoute as a structure with one required element, "children". The
 * element's serializer is read lazily from InviteParentFormRoute.childSerializers[0]. Writing
 * emits that single element between beginStructure and endStructure. Reading loops over element
 * indexes until -1, then builds the route from the decoded list and a mask of which elements were
 * seen. The descriptor is built once in the static initializer; INSTANCE is declared first, so it
 * already exists when it is handed to the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InviteParentFormRouteSerializer implements KSerializer2 {
    public static final InviteParentFormRouteSerializer INSTANCE = new InviteParentFormRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument, 1, is the element count; it must match the single addElement call
        // below.
        PluginGeneratedSerialDescriptor routeDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.welcome.invite.InviteParentFormRoute", INSTANCE, 1);
        // Passing false marks "children" as not optional.
        routeDescriptor.addElement("children", false);
        descriptor = routeDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor routeDescriptor = InviteParentFormRouteSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(routeDescriptor);
        LazyValue[] serializers = InviteParentFormRoute.childSerializers;
        ItemList itemList = null;
        // Bit 0 is set once "children" has been read; the constructor receives the mask together
        // with the value.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(routeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 or -1 is reported, and decoding stops with null
                    // without calling endStructure.
                    Logger3.reportUnknownField(index);
                    return null;
                }
                // The list read so far is passed in as the previous value, so a repeated index 0
                // goes through the element serializer with that value.
                itemList = (ItemList) composite.decodeSerializableElement(routeDescriptor, 0, (KSerializer) serializers[0].getValue(), itemList);
                seenMask = 1;
            } else {
                decoding = false;
            }
        }
        composite.endStructure(routeDescriptor);
        return new InviteParentFormRoute(seenMask, itemList);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        return new KSerializer[]{(KSerializer) InviteParentFormRoute.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InviteParentFormRoute route = (InviteParentFormRoute) value;
        SerialDescriptor routeDescriptor = InviteParentFormRouteSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(routeDescriptor);
        composite.encodeSerializableElement(routeDescriptor, 0, (KSerializer) InviteParentFormRoute.childSerializers[0].getValue(), route.children);
        composite.endStructure(routeDescriptor);
    }
}
