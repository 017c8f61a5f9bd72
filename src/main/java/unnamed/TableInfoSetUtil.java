package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the property maps of the Firebase encoders' field descriptors: a property class with the
 * value it has for the field (ReflectionRegistry.register makes the descriptor's map of them).
 */
public final class TableInfoSetUtil {
    private TableInfoSetUtil() {
    }

    /** The one-entry property map: key (the property's class) to value. */
    public static Map pairOf(Class key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
