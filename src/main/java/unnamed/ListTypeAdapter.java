/*
 * Serializer for object arrays. Decoding fills an ArrayList builder, and toArray turns it into an
 * array whose runtime element type is elementType2. Encoding sizes and iterates the array
 * directly. The descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.ClassReference;

public final class ListTypeAdapter extends ElementCodec {
    public final ClassReference elementType2;
    public final DefaultConverter descriptor;

    public ListTypeAdapter(ClassReference elementType, KSerializer element) {
        super(element);
        this.elementType2 = elementType;
        SerialDescriptor descriptor = element.getDescriptor();
        this.descriptor = new DefaultConverter(Objects.requireNonNull(descriptor), 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object createEmptyList() {
        return new ArrayList();
    }

    @Override
    public final int getSize(Object builder) {
        ArrayList al = (ArrayList)builder;
        return al.size();
    }

    @Override
    public final Iterator iterator(Object array) {
        return new MultiIterator((Object[])array);
    }

    @Override
    public final int arrayLength(Object array) {
        return ((Object[])array).length;
    }

    @Override
    public final Object toArray(Object builder) {
        ArrayList al = (ArrayList)builder;
        // Creating the array from the element class keeps its runtime type, for example String[]
        // rather than Object[]. Its length equals the list size, so toArray fills it in place.
        Object newArray = Array.newInstance(ClassReferences.javaClassOf(this.elementType2), al.size());
        Object[] result = al.toArray((Object[])newArray);
        return result;
    }

    @Override
    public final void setElement(int index, Object builder, Object value) {
        ArrayList al = (ArrayList)builder;
        // add inserts and shifts later entries, so index must not exceed the current size.
        // Elements have to arrive in order 0, 1, 2 to land at their positions.
        al.add(index, value);
    }

    @Override
    public final Object toBuilder(Object array) {
        throw null;
    }
}
