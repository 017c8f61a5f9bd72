package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The last step of building a Firebase encoder's field descriptor, as the encoders' static blocks
 * call it: the field's properties (protobuf tag and the like, keyed by property class) become
 * the descriptor's unmodifiable property map, as com.google.firebase.encoders.FieldDescriptor
 * holds them.
 */
public final class ReflectionRegistry {
    private ReflectionRegistry() {
    }

    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    // The same step under the other names the encoders' static blocks call it by.

    public static Map add(Map properties) {
        return register(properties);
    }

    public static Map b(Map properties) {
        return register(properties);
    }

    public static Map install(Map properties) {
        return register(properties);
    }

    public static Map setRegistry(Map properties) {
        return register(properties);
    }

    public static Map store(Map properties) {
        return register(properties);
    }
}
