package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The name ApiBotTipSerializer uses for the generated serializers' class descriptor
 * (GeneratedDescriptor, kotlinx.serialization's PluginGeneratedSerialDescriptor).
 */
public final class ClassDescriptorBuilder extends GeneratedDescriptor {
    public ClassDescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
