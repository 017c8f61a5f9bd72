package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.List;

/**
 * Builds a serializer from the list of type-argument serializers by calling the mapper.
 */
public final class ListFunction extends SerializerProvider {
    public final Invokable mapper;

    public ListFunction(Invokable mapper) {
        this.mapper = mapper;
    }

    @Override
    public final KSerializer resolve(List list) {
        return (KSerializer) this.mapper.invoke(list);
    }
}
