/*
 * Converts an InviteParentSuccessRoute to and from a kotlinx.serialization structure with one
 * required string element, displayName, at index 0. The static descriptor fixes that index, and
 * deserialize, serialize and getOuterElements all rely on it. Decoding hands the constructor a
 * presence mask of 1 when the element was read and 0 when it was absent, together with the value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InviteParentSuccessRouteSerializer implements KSerializer2 {
    public static final InviteParentSuccessRouteSerializer INSTANCE = new InviteParentSuccessRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.welcome.invite.InviteParentSuccessRoute", INSTANCE, 1);
        // false marks displayName as required rather than optional in the descriptor.
        serialDescriptor.addElement("displayName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean doDecode = true;
        String displayName = null;
        int bitField = 0;
        while (doDecode) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    doDecode = false;
                    break;
                case 0:
                    displayName = input.decodeStringElement(desc, 0);
                    // Plain assignment is enough because the mask has only this one bit.
                    bitField = 1;
                    break;
                default:
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // If the input lacked displayName, the mask is still 0 and displayName is null here.
        return new InviteParentSuccessRoute(bitField, displayName);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InviteParentSuccessRoute route = (InviteParentSuccessRoute) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Always written, with no default check, because the element is required.
        output.encodeStringElement(desc, 0, route.displayName);
        output.endStructure(desc);
    }
}
