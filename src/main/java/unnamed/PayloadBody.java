/*
 * A serializable body that pairs a type string with untyped data. It is described by a static
 * two-element descriptor in which both elements are required.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ComponentBinding
public final class PayloadBody<T> {
    public static final PayloadBodyCompanion Companion = new PayloadBodyCompanion();
    public static final PluginGeneratedSerialDescriptor descriptor;
   public final String type;
   public final Object data;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.webservices.Payload.Body", null, 2);
        builder.addElement("type", false);
        builder.addElement("data", false);
        descriptor = builder;
    }

    public PayloadBody(int seenFields, Object data, String type) {
        // seenFields has one bit per element in descriptor order, with bit 0 for type and bit 1
        // for data. For example, seenFields 1 gives 1 & 3 = 1 and fails.
        if (3 != (seenFields & 3)) {
            SerializationErrors.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        } else {
            this.type = type;
            this.data = data;
        }
    }
}
