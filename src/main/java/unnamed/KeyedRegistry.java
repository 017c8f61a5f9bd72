/*
 * Keeps two string-keyed Catalog2 tables of lists: defaults, filled once from the constructor map,
 * and registrations, created on the first register call, where each key collects Function0
 * suppliers. snapshot merges both into a HashMap, copying default lists as they are and calling
 * every registered supplier. It checks each non-null produced value with the evaluator through
 * accepts. getFirst reads only defaults, and when a list has more than one value it stores the
 * list's tail back under the key. register returns an IndexedLambda built from the registrations
 * table, the key and the supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class KeyedRegistry implements u3b
{
    /**
     * Stays null until the first successful register call; snapshot treats null as having no
     * registrations.
     */
    public Catalog2 registrations;
    /**
     * Is null when the constructor map is null or empty, and getFirst and snapshot then behave as
     * if there were no defaults.
     */
    public final Catalog2 defaults;
    /**
     * Decides, for each value a supplier produces, whether snapshot may include it; its result is
     * cast to boolean, so it must return a Boolean.
     */
    public final Function1 evaluator;

    public KeyedRegistry(final Map entries, final Function1 predicate) {
        this.evaluator = predicate;
        final Catalog2 defaults;
        if (entries == null || entries.isEmpty()) {
            defaults = null;
        }
        else {
            defaults = new Catalog2(entries.size());
            for (final Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                defaults.p(entry.getKey(), entry.getValue());
            }
        }
        this.defaults = defaults;
    }

    @Override
    public final t3b register(final String s, final Function0 source) {
        for (int i = 0; i < s.length(); ++i) {
            // the key is accepted as soon as it holds a non-whitespace character
            if (!FlowRunner.c(s.charAt(i))) {
                Catalog2 registrations;
                if ((registrations = this.registrations) == null) {
                    final long[] emptyGroup = j5b.a;
                    this.registrations = (registrations = new Catalog2());
                }
                List list;
                // Registering under an existing key appends to the same list, so two calls with
                // "a" leave two suppliers there, and snapshot calls both.
                if ((list = (List)registrations.h((Object)s)) == null) {
                    list = new ArrayList();
                    registrations.p((Object)s, (Object)list);
                }
                list.add(source);
                return new IndexedLambda(registrations, s, 7, source);
            }
        }
        // Reached only when no character of s passes the check, which includes the empty string;
        // the null return follows only if throwIllegalArgument returns.
        ThrowHelper.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean accepts(final Object o) {
        return (boolean)this.evaluator.invoke(o);
    }

    @Override
    public final Map snapshot() {
        final Catalog2 defaults = this.defaults;
        // With neither table present, the result is the shared empty map from MapsKt rather than a
        // new HashMap.
        if (defaults == null && this.registrations == null) {
            return MapsKt.emptyMap();
        }
        final int defaultCount = defaults != null ? defaults.e : 0;
        final Catalog2 registrations = this.registrations;
        final int registeredCount = registrations != null ? registrations.e : 0;
        // Sized to the sum of both entry counts in field e. A key present in both tables maps
        // once, and the registered result replaces the default list because it is put later.
        final HashMap hashMap = new HashMap(defaultCount + registeredCount);
        if (defaults != null) {
            final Object[] keys = defaults.b;
            final Object[] values = defaults.c;
            final long[] metadata = defaults.a;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot
                for (int group = 0; group <= lastGroup; ++group) {
                    final long bits = metadata[group];
                    // Words for which the masked test equals the constant are skipped whole
                    // without reading their bytes; every other word is scanned byte by byte.
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup. With
                        // lastGroup 3, for example, groups 0 to 2 scan eight slots and group 3
                        // scans seven.
                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0, shift = 0; slot < slots; ++slot, shift += 8) {
                            if ((bits >> shift & 0xFFL) < 128L) {
                                // Slot index is group times eight plus slot; group 2, slot 5 reads
                                // keys[21] and values[21].
                                final int index = (group << 3) + slot;
                                hashMap.put((Object)(String)keys[index], (List)values[index]);
                            }
                        }
                        // Only the last word has fewer than eight slots, so this ends the scan
                        // right after it.
                        if (slots != 8) {
                            break;
                        }
                    }
                    // Also ends the scan when the last word was skipped by the test above.
                    if (group == lastGroup) {
                        break;
                    }
                }
            }
        }
        final Catalog2 registered = this.registrations;
        if (registered != null) {
            final Object[] keys = registered.b;
            final Object[] values = registered.c;
            final long[] metadata = registered.a;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                for (int group = 0; group <= lastGroup; ++group) {
                    final long bits = metadata[group];
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0, shift = 0; slot < slots; ++slot, shift += 8) {
                            if ((bits >> shift & 0xFFL) < 128L) {
                                final int index = (group << 3) + slot;
                                final Object keyObject = keys[index];
                                final List list = (List)values[index];
                                final String key = (String)keyObject;
                                // A key with a single supplier whose value is null gets no entry,
                                // so a default under that key survives. With several suppliers,
                                // null values stay in the list as null entries.
                                if (list.size() == 1) {
                                    final Object value = ((Function0)list.get(0)).invoke();
                                    if (value != null) {
                                        if (!this.accepts(value)) {
                                            // A value rejected by accepts makes snapshot pass
                                            // nwe.e(value) to Assertions.f and return null instead
                                            // of a map, dropping everything gathered so far.
                                            Assertions.f(nwe.e(value));
                                            return null;
                                        }
                                        hashMap.put((Object)key, (Object)CollectionUtilsKt.singletonListOf(value));
                                    }
                                }
                                else {
                                    final int size = list.size();
                                    final ArrayList produced = new ArrayList<Object>(size);
                                    for (int i = 0; i < size; ++i) {
                                        final Object value = ((Function0)list.get(i)).invoke();
                                        if (value != null && !this.accepts(value)) {
                                            Assertions.f(nwe.e(value));
                                            return null;
                                        }
                                        produced.add(value);
                                    }
                                    hashMap.put((Object)key, (Object)produced);
                                }
                            }
                        }
                        if (slots != 8) {
                            // Returns the merged map once the last registration word has been
                            // scanned; the final return covers the cases where that word was
                            // skipped or no registrations exist.
                            return (Map)hashMap;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                }
            }
        }
        return (Map)hashMap;
    }

    @Override
    public final Object getFirst(final String s) {
        final Catalog2 defaults = this.defaults;
        List list;
        if (defaults != null) {
            // Only defaults are consulted; suppliers added through register are never read here.
            list = (List)defaults.n((Object)s);
        }
        else {
            list = null;
        }
        // Returns null when there are no defaults, the key is unknown or its list is empty.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // the remaining values stay available for later lookups of the same key
        if (list.size() > 1 && defaults != null) {
            // For key "k" holding [a, b, c], the call returns a and stores [b, c] under "k";
            // subList is a view backed by the original list.
            defaults.l((Object)s, (Object)list.subList(1, list.size()));
        }
        return list.get(0);
    }
}
