package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * PayloadBody's companion: the serializer of a payload body whose data is of the type that
 * typeSerial0 serializes.
 */
public final class PayloadBodyCompanion {
    public final KSerializer serializer(KSerializer typeSerial0) {
        return new PayloadBodySerializer(typeSerial0);
    }
}
