/*
 * Computes one value from a PluginGeneratedSerialDescriptor when invoked; kind, fixed at
 * construction, picks which value, and nothing is cached here.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public LazyValueProvider(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PluginGeneratedSerialDescriptor owner = this.descriptor;
        switch (i) {
            // Kind 0 returns the outer serializer's outer elements, or SerializerUtils.EMPTY when
            // the descriptor has no outer serializer.
            case 0:
                {
                    KSerializer2 serializer = owner.outerSerializer;
                    return serializer != null ? serializer.getOuterElements() : SerializerUtils.EMPTY;
                }
            // Kind 1 collects each inner element's descriptor in order; with no outer serializer a
            // null list is passed to MiscUtils.toArray.
            case 1:
                {
                    KSerializer2 serializer = owner.outerSerializer;
                    ArrayList arrayList;
                    if (serializer != null) {
                        ElementSerializer[] elements = serializer.getInnerElements();
                        arrayList = new ArrayList<>(elements.length);
                        for (ElementSerializer element : elements) {
                            arrayList.add(element.getDescriptor());
                        }
                    } else {
                        arrayList = null;
                    }
                    return MiscUtils.toArray(arrayList);
                }
            // Any other kind, for example 2, forces childSerializersLazy and builds a descriptor
            // from the owner and those child descriptors through DescriptorFactory.
            default:
                return DescriptorFactory.create(owner, (SerialDescriptor[]) owner.childSerializersLazy.getValue());
        }
    }
}
