/*
 * Provides one shared, stateless ConfigProvider2 with no names and no values, reached through
 * EMPTY. Lookups answer null or false, and contains is defined through getValues.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptyHeaders implements ConfigProvider2 {
    public static final EmptyHeaders EMPTY = new EmptyHeaders();

    @Override // unnamed.ConfigProvider2
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.ConfigProvider2
    public final void writeTo(EntryConsumer consumer) {
        ReflectionUtils.writeTo(this, consumer);
    }

    @Override // unnamed.ConfigProvider2
    public final boolean contains(String name) {
        return getValues(name) != null;
    }

    @Override // unnamed.ConfigProvider2
    public final List getValues(String name) {
        // Throws NullPointerException for a null name, so contains(null) throws too, while
        // getValue(null) just returns null.
        name.getClass();
        return null;
    }

    @Override // unnamed.ConfigProvider2
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        // Prints the empty set, giving "Headers []".
        return "Headers " + EmptySet.INSTANCE;
    }

    @Override // unnamed.ConfigProvider2
    public final String getValue(String name) {
        return null;
    }
}
