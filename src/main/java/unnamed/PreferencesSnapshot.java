/*
 * Copies a SharedPreferences store into a new LinkedHashMap. It keeps only keys found in
 * allowedKeys, or every key when allowedKeys is null. The first pass filters the keys and the
 * second builds the result, replacing each Set value with the result of CollectionsKt.toSet.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class PreferencesSnapshot {
    public final SharedPreferences preferences;
    public final Set allowedKeys;

    public PreferencesSnapshot(SharedPreferences preferences, Set allowedKeys) {
        preferences.getClass();
        this.preferences = preferences;
        this.allowedKeys = allowedKeys;
    }

    public final LinkedHashMap snapshot() {
        Map source = preferences.getAll();
        source.getClass();
        Map filtered = new LinkedHashMap();
        for (Object entry : source.entrySet()) {
            String key = (String) ((Map.Entry) entry).getKey();
            Set allowed = allowedKeys;
            // A null allowedKeys applies no filter, while an empty set keeps no entries.
            if (allowed != null ? allowed.contains(key) : true) {
                filtered.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        LinkedHashMap result = new LinkedHashMap(SerializationUtilsKt.mapCapacity(filtered.size()));
        for (Object entry : filtered.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            if (value instanceof Set) {
                value = CollectionsKt.toSet((Iterable) value);
            }
            result.put(((Map.Entry) entry).getKey(), value);
        }
        return result;
    }
}
