/*
 * SerializerProvider that resolves a serializer by passing the list to the supplied function and
 * casting the result to KSerializer, so any other result type fails with ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListFunction extends SerializerProvider {
    public final Function1 mapper;

    public ListFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final KSerializer resolve(List list) {
        return (KSerializer) this.mapper.invoke(list);
    }
}
