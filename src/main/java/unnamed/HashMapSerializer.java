/*
 * A kotlinx.serialization map serializer for HashMap, built from one serializer for keys and one
 * for values. Its descriptor is named kotlin.collections.HashMap and sits over the two element
 * descriptors. The remaining methods give the base class HashMap-specific hooks: a new empty map,
 * sizes, an entry iterator and builder conversion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HashMapSerializer extends MapSerializerBase {
    public final p66 descriptor;

    public HashMapSerializer(KSerializer kSerializer, KSerializer valueSerializer) {
        // The getClass calls are null checks on both serializers, made before the base constructor
        // runs.
        kSerializer.getClass();
        valueSerializer.getClass();
        super(kSerializer, valueSerializer);
        SerialDescriptor key = kSerializer.d();
        SerialDescriptor value = valueSerializer.d();
        key.getClass();
        value.getClass();
        this.descriptor = new p66("kotlin.collections.HashMap", key, value);
    }

    @Override
    public final SerialDescriptor d() {
        return this.descriptor;
    }

    @Override
    public final Object empty() {
        return new HashMap();
    }

    @Override
    public final int builderSize(Object obj) {
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        // Keys and values are counted separately, so a map of 3 entries reports 6.
        return hashMap.size() * 2;
    }

    @Override
    public final Iterator iterator(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int collectionSize(Object other) {
        Map map = (Map) other;
        map.getClass();
        return map.size();
    }

    @Override
    public final Object toBuilder(Object other) {
        HashMap hashMap = (HashMap) other;
        hashMap.getClass();
        // The map is used as its own builder, with no copy made.
        return hashMap;
    }

    @Override
    public final Object toResult(Object builder) {
        throw null;
    }
}
