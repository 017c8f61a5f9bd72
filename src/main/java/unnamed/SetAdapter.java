/*
 * Builds a Set while deserializing a collection. Variant 0 gathers elements in a HashSet, and any
 * other variant uses a LinkedHashSet that keeps insertion order. The builder from builder() is the
 * same object that toResult hands back; insert adds each element and size reports the count.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class SetAdapter extends CollectionAdapter2 {
    public final int variant;
    public final ConverterHolder delegate;

    public SetAdapter(KSerializer elementSerializer, int variant) {
        super(elementSerializer);
        this.variant = variant;
        // The descriptor is a DefaultConverter over the element descriptor. It gets 2 as its
        // second argument for variant 1 and 1 for every other variant.
        this.delegate = new DefaultConverter(Objects.requireNonNull(elementSerializer.getDescriptor()), variant == 1 ? 2 : 1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (this.variant) {
            case 0:
                return (DefaultConverter) this.delegate;
            default:
                return (DefaultConverter) this.delegate;
        }
    }

    @Override
    public final Object builder() {
        switch (this.variant) {
            case 0:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int size(Object builder) {
        switch (this.variant) {
            case 0:
                HashSet hashSet = (HashSet) builder;
                return hashSet.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
                return linkedHashSet.size();
        }
    }

    @Override
    public final Object toBuilder(Object value) {
        switch (this.variant) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object toResult(Object builder) {
        switch (this.variant) {
            case 0:
                HashSet hashSet = (HashSet) builder;
                return hashSet;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
                return linkedHashSet;
        }
    }

    @Override
    public final void insert(int index, Object builder, Object element) {
        // The index is ignored and elements are added by set rules. A repeated element leaves the
        // set unchanged, so size counts distinct elements only.
        switch (this.variant) {
            case 0:
                HashSet hashSet = (HashSet) builder;
                hashSet.add(element);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
                linkedHashSet.add(element);
                return;
        }
    }
}
