package unnamed;

import java.util.Set;

/** The equals and hashCode that the Set contract asks for, as CollectionHelpers computes them. */
public final class SetMethods {
    private SetMethods() {
    }

    public static boolean equalsImpl(Set set, Object object) {
        return CollectionHelpers.setEquals(set, object);
    }

    public static int hashCodeImpl(Set set) {
        return CollectionHelpers.setHashCode(set);
    }
}
