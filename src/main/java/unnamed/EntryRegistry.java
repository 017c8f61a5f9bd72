/*
 * Holds a factory function and an insertion-ordered map from KClass keys to a45 entries, which
 * addEntry fills with one entry per class.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryRegistry {
    public final Function1 factory;
    public final LinkedHashMap entries;
    public final LinkedHashMap secondaryEntries;

    public EntryRegistry(Function1 factory) {
        this.factory = factory;
        entries = new LinkedHashMap<>();
        secondaryEntries = new LinkedHashMap<>();
    }

    public final void addEntry(KClass key, Function1 clazzContentKey, Function1 metadata, qc3 content) {
        Map entries = this.entries;
        if (!entries.containsKey(key)) {
            entries.put(key, new a45(key, clazzContentKey, metadata, content));
            return;
        }
        // A repeated key keeps the first entry and hands the class's simple name, together with a
        // duplicate message, to dy4.f.
        dy4.f(46, key.getSimpleName(), "An `entry` with the same `clazz` has already been added: ");
    }
}
