/*
 * Holds one instance per AttributeKey in a ConcurrentHashMap that can be shared across threads.
 * getOrPut creates a missing instance on demand. The other methods read, test or overwrite entries
 * directly. Null keys are rejected by the getClass checks, and null values are rejected as well.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class InstanceRegistry {
    public final ConcurrentHashMap instances = new ConcurrentHashMap();

    public final Object getOrPut(AttributeKey attributeKey, Function0 callback) {
        attributeKey.getClass();
        ConcurrentHashMap concurrentHashMap = this.instances;
        Object object = concurrentHashMap.get(attributeKey);
        if (object != null) {
            return object;
        }
        // Under concurrent calls the factory may run more than once for the same key, but
        // putIfAbsent keeps only the first stored value, and every caller returns that value.
        Object object2 = callback.invoke();
        // ConcurrentHashMap rejects null values, so a factory that returns null makes this line
        // throw NullPointerException.
        object = concurrentHashMap.putIfAbsent(attributeKey, object2);
        if (object != null) {
            object2 = object;
        }
        object2.getClass();
        return object2;
    }

    public final boolean contains(AttributeKey attributeKey) {
        attributeKey.getClass();
        return getMap().containsKey(attributeKey);
    }

    public final Object getValue(AttributeKey attributeKey) {
        attributeKey.getClass();
        Object object = getMap().get(attributeKey);

        if (object != null) {
            return object;
        } else {
            // A missing key is reported through Unreachable.fail with the key in the message; null
            // is returned only if that call returns.
            Unreachable.fail("No instance for key ", attributeKey);
            return null;
        }
    }

    public final Map getMap() {
        return this.instances;
    }

    public final Object getOrNull(AttributeKey attributeKey) {
        attributeKey.getClass();
        return getMap().get(attributeKey);
    }

    public final void put(AttributeKey attributeKey, Object obj) {
        attributeKey.getClass();
        obj.getClass();
        // Unlike getOrPut, put overwrites any existing instance for the key.
        getMap().put(attributeKey, obj);
    }
}
