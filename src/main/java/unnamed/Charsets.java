/*
 * Stores a map of mixed-type values and reads them back by key through typed getters. Each getter
 * returns the value only when its runtime type matches, and otherwise returns a default. equals
 * and hashCode compare array values by content, so two instances that hold equal arrays under the
 * same keys are equal and hash alike. The static empty instance wraps an empty map, which is also
 * passed once through androidx.work Data serialization.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.Data;

public final class Charsets {
    /**
     * A copy of the constructor's map, so later changes to the source map do not show here.
     */
    public final HashMap values;
    public static final Charsets empty;

    /**
     * Returns false both when the key is missing and when its value is not a Boolean.
     */
    public final boolean getBoolean(final String s) {
        final Object tryParse = this.values.get(s);
        if (tryParse instanceof Boolean) {
            return (boolean)tryParse;
        }
        return false;
    }

    /**
     * Returns n when the key is absent or its value is not a Long. For example, an Integer 5
     * stored under s gives n, not 5.
     */
    public final long getLong(final long n, final String s) {
        final Object tryParse = this.values.get(s);
        Long n2;
        if (tryParse instanceof Long) {
            n2 = (Long)tryParse;
        }
        else {
            n2 = n;
        }
        return n2;
    }

    public final String getString(final String s) {
        final Object tryParse = this.values.get(s);
        if (tryParse instanceof String) {
            return (String)tryParse;
        }
        // null covers both a missing key and a non-String value.
        return null;
    }

    public final boolean containsString(final String s) {
        final Object tryParse = this.values.get(s);
        // True only for a non-null value whose class is String, because String is final.
        return tryParse != null && String.class.isAssignableFrom(tryParse.getClass());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o != null && Charsets.class.equals(o.getClass())) {
            final HashMap values = this.values;
            final HashMap values2 = ((Charsets)o).values;
            final Set keySet;
            // Key sets must match first, and then each key's values are compared.
            if (Intrinsics.areEqual(keySet = values.keySet(), values2.keySet())) {
                for (final Object next : keySet) {
                    final Object value = values.get(next);
                    boolean b;
                    final Object value2 = values2.get(next);
                    // When either side is null, the pair is equal only if both are null.
                    if (value == null || value2 == null) {
                        if (value2 == value) {
                            b = true;
                        }
                        else {
                            b = false;
                        }
                    }
                    else if (value instanceof Object[] && value2 instanceof Object[]) {
                        // Arrays are compared element by element, nesting included, rather than by
                        // reference.
                        b = ArrayAccess.deepEquals((Object[])value, (Object[])value2);
                    }
                    else {
                        b = value.equals(value2);
                    }
                    if (!b) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.values.entrySet().iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            final Object value = entry.getValue();
            int n2;
            if (value instanceof Object[]) {
                // Mirrors Map.Entry.hashCode (key hash XOR value hash) but hashes arrays by
                // content, which keeps it consistent with equals. Summing the entries makes the
                // result independent of iteration order.
                n2 = (Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[])value));
            }
            else {
                n2 = entry.hashCode();
            }
            n += n2;
        }
        return n * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Data {");
        sb.append(ListOperations.joinToString(this.values.entrySet(), null, null, null, new SnackbarDismiss(10), 31));
        sb.append("}");
        return sb.toString();
    }

    public Charsets(final LinkedHashMap linkedHashMap) {
        super();
        // Copying isolates this instance from the caller's LinkedHashMap.
        this.values = new HashMap(linkedHashMap);
    }

    public Charsets(final Charsets charsets) {
        super();
        this.values = new HashMap(charsets.values);
    }

    static {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final Charsets empty2 = new Charsets(linkedHashMap);
        // The empty map is run through Data's byte serialization, and the result is discarded.
        Data.toByteArrayInternalV1(new Data(empty2.values));
        empty = empty2;
    }
}
