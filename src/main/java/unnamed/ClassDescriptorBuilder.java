package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The name ApiBotTipSerializer uses for the generated serializers' class descriptor
 * (PluginGeneratedSerialDescriptor, kotlinx.serialization's PluginGeneratedSerialDescriptor).
 */
public final class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public ClassDescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
