package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer that exposes two sets of inner serializers.
 * kotlinx.serialization reads the inner ones as typeParametersSerializers and the outer ones
 * (the elements') as childSerializers.
 */
public interface KSerializer2 extends GeneratedSerializer {
    KSerializer[] getInnerElements();
    KSerializer[] getOuterElements();

    @Override
    default KSerializer[] childSerializers() {
        return getOuterElements();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return getInnerElements();
    }
}
