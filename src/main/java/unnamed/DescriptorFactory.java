package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * kotlinx.serialization's descriptor factories under the names the serializers use: a primitive
 * descriptor of a name and kind, and an existing descriptor under another serial name.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SerialDescriptor create(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    public static SerialDescriptor primitive(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    public static SerialDescriptor create(String serialName, SerialDescriptor original) {
        return SerialDescriptorsKt.SerialDescriptor(serialName, original);
    }

    public static SerialDescriptor createDescriptor(String serialName, SerialDescriptor original) {
        return SerialDescriptorsKt.SerialDescriptor(serialName, original);
    }

    public static SerialDescriptor wrap(String serialName, SerialDescriptor original) {
        return SerialDescriptorsKt.SerialDescriptor(serialName, original);
    }
}
