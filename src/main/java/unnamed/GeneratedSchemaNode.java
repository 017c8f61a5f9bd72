package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a generated serializer: kotlinx's PluginGeneratedSerialDescriptor under the
 * name the hand-written serializers use (serial name, serializer, element count; elements added
 * with addElement).
 */
public class GeneratedSchemaNode extends PluginGeneratedSerialDescriptor {
    public GeneratedSchemaNode(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
