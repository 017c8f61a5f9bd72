/*
 * Small helpers that pack two floats into a long, map small UUIDs and small negative longs to
 * ints, and build or copy maps. The map builders size LinkedHashMaps with mapCapacity. Some paths
 * return the shared EmptyMaps.INSTANCE or an immutable singleton map, so callers can't rely on
 * getting a mutable map.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;

import kotlinx.serialization.SerializationException;

public abstract class SerializationUtilsKt {
    public static final CacheKey cacheKey;

    /**
     * The first float goes into the high 32 bits and the second into the low 32; the mask stops
     * the second value's sign bit, as in -0f, from spreading into the high half.
     */
    public static final long packFloats(float f, float f2) {
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    static {
        CacheKey key = new CacheKey(13);
        cacheKey = key;
    }

    /**
     * Accepts only UUIDs whose high half is 0 and whose low half is 1–5, e.g. low 3 gives 3 and
     * low 6 gives null.
     */
    public static final Integer uuidToSmallInt(Uuid uuid) {
        uuid.getClass();
        long mostLongBits = uuid.getMostSignificantBits();
        long leastLongBits = uuid.getLeastSignificantBits();
        if (mostLongBits != 0) {
            return null;
        }
        if (1 > leastLongBits || leastLongBits >= 6) {
            return null;
        }
        return (int) leastLongBits;
    }

    /**
     * Maps -5..-1 to 5..1, e.g. -3 gives 3; 0 or -6 gives null.
     */
    public static final Integer toSmallNegativeInt(long j) {
        if (-5 > j || j >= 0) {
            return null;
        }
        return -((int) j);
    }

    /**
     * containsKey tells a key stored with a null value, which returns null, from a missing key,
     * which goes to IllegalStateHelper.throwNoSuchElement with a message naming the key.
     */
    public static Object getValueOrFail(Object obj, Map map) {
        map.getClass();
        Object obj2 = map.get(obj);
        if (obj2 != null || map.containsKey(obj)) {
            return obj2;
        }
        IllegalStateHelper.throwNoSuchElement(LayoutUtils.buildStringWithObject(obj, "Key ", " is missing in the map."));
        return null;
    }

    /**
     * Sizes a HashMap so i entries fit under a 0.75 load factor, e.g. 12 gives 17; negatives pass
     * through and huge values give Integer.MAX_VALUE.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * No pairs gives the shared empty map; with duplicate keys the later value wins while the key
     * keeps its first position.
     */
    public static Map mapOf(Argument... pairs) {
        if (pairs.length <= 0) {
            return EmptyMaps.INSTANCE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        toLinkedMap(linkedHashMap, pairs);
        return linkedHashMap;
    }

    /**
     * Entries of map2 override equal keys of map.
     */
    public static LinkedHashMap plusMaps(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        LinkedHashMap result = new LinkedHashMap((Map) map);
        result.putAll((Map) map2);
        return result;
    }

    /**
     * Unlike mapOf, always returns a new mutable map, even for no pairs.
     */
    public static LinkedHashMap linkedMapOf(Argument... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        toLinkedMap(linkedHashMap, pairs);
        return linkedHashMap;
    }

    public static final void toLinkedMap(HashMap hashMap, Argument[] pairs) {
        int length = pairs.length;
        int i = 0;
        while (i < length) {
            Argument pair = pairs[i];
            hashMap.put(pair.first, pair.second);
            i++;
        }
    }

    /**
     * Elements must be Argument pairs; one element gives an immutable singleton map.
     */
    public static Map listToMap(ArrayList arrayList) {
        int i2 = 0;
        switch (arrayList.size()) {
            case 0:
                return EmptyMaps.INSTANCE;
            case 1:
                Map singletonMap = Collections.singletonMap(((Argument) arrayList.get(0)).first, ((Argument) arrayList.get(0)).second);
                singletonMap.getClass();
                return singletonMap;
            default:
                Map linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
                int size = arrayList.size();
                while (i2 < size) {
                    Argument pair = (Argument) arrayList.get(i2);
                    linkedHashMap.put(pair.first, pair.second);
                    i2++;
                }
                return linkedHashMap;
        }
    }

    /**
     * Keeps the source's iteration order; zero and one entries give immutable maps.
     */
    public static Map copyMapSafely(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMaps.INSTANCE;
        }
        if (size != 1) {
            return new LinkedHashMap((Map) map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap.getClass();
        return singletonMap;
    }

    public static LinkedHashMap copyToLinkedMap(Map map) {
        map.getClass();
        return new LinkedHashMap((Map) map);
    }
}
