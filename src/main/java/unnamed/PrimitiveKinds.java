package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** The kinds of kotlinx.serialization's primitive descriptors (PrimitiveKind's objects) under the name the serializers use. */
public final class PrimitiveKinds {
    public static final PrimitiveKind STRING = PrimitiveKind.STRING.INSTANCE;
    public static final PrimitiveKind LONG = PrimitiveKind.LONG.INSTANCE;
    public static final PrimitiveKind SHORT = PrimitiveKind.SHORT.INSTANCE;
    public static final PrimitiveKind FLOAT = PrimitiveKind.FLOAT.INSTANCE;

    private PrimitiveKinds() {
    }
}
