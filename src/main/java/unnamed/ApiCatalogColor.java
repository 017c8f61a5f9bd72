/*
 * Serializes BodyRegion values through a kotlinx enum serializer that uses each constant's key
 * field as its serial name instead of its Java name. The constructor builds that inner serializer
 * once, and getDescriptor, serialize and deserialize all delegate to it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The serializer of an avatar colour (BodyRegion, the server catalog's ApiCatalogXavatarColor)
 * with a single shared DEFAULT instance: each value is written as its key ("skin", "hair").
 */
public final class ApiCatalogColor implements KSerializer<BodyRegion> {
    public static final ApiCatalogColor DEFAULT = new ApiCatalogColor(
            "ApiCatalogXavatarColor", BodyRegion.values(), null);

    private final KSerializer<BodyRegion> serializer;

    public ApiCatalogColor(String s, BodyRegion[] values, java.lang.annotation.Annotation[] classAnnotations) {
        String[] names = new String[values.length];
        // Names line up with values index by index, so values[i] is encoded as values[i].key.
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].key;
        }
        // The serial name is a fixed prefix plus s. Each constant gets a null per-element
        // annotation slot, and classAnnotations is passed through; it is null for DEFAULT.
        this.serializer = EnumsKt.createAnnotatedEnumSerializer("com.garvivel.messenger.xavatar.catalog." + s, values, names, new java.lang.annotation.Annotation[values.length][], classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor carries the prefixed serial name built in the constructor.
        return this.serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, BodyRegion value) {
        this.serializer.serialize(encoder, value);
    }

    @Override
    public BodyRegion deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }
}
