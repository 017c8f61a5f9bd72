/*
 * Adapts int arrays for Bundle arguments, SavedStateHandle entries and text under the type name
 * "integer[]". Bundle reads use getIntArray and writes use putSerializable. The text form is a
 * comma-separated list built by serializeAsValue and read back by parseValue.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class IntArrayType extends BundleValueType {
    /**
     * Shared instance built with nullableAllowed set to false.
     */
    public static final IntArrayType INSTANCE = new IntArrayType(false);

    public IntArrayType(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        return bundle.getIntArray(key);
    }

    @Override
    public final Object readState(SavedStateHandle source, String key) {
        return (int[]) source.get(key);
    }

    @Override
    public final String getName() {
        return "integer[]";
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        int[] values = (int[]) value;
        bundle.putSerializable(key, values);
    }

    @Override
    public final String serializeAsValue(Object value) {
        // Joins elements with "," and no spaces, so {3, -1, 20} yields "3,-1,20" and an empty
        // array yields "".
        int[] values = (int[]) value;
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (int element : values) {
            if (++count > 1) {
                builder.append(",");
            }
            builder.append(String.valueOf(element));
        }
        return builder.toString();
    }

    @Override
    public final Object parseValue(String value) {
        Iterable parts = TextFunctions.V(value, new char[]{','}, 6);
        ArrayList list = new ArrayList<>();
        // Entries that are not integers are skipped.
        for (String part : (Iterable<String>) parts) {
            // toIntOrNull returns null for text that is not a base-10 int, including numbers
            // outside the int range.
            Integer number = StringsKt.toIntOrNull(part);
            if (number != null) {
                list.add(number);
            }
        }
        // Unboxes the collected Integers into a primitive int array.
        return CollectionsKt.toIntArray(list);
    }
}
