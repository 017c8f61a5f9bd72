/*
 * Lazily resolves one process-wide holder: getInstance reflectively calls a static no-argument
 * getEmptyRegistry on RegistryLoader.registryClass. It falls back to the statically built
 * emptyInstance when that class is null, the call throws, or the call returns null. The result is
 * cached in the volatile instance field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class EmptyRegistryHolder {

    public static final EmptyRegistryHolder emptyInstance;

    public static volatile EmptyRegistryHolder instance;

    static {
        EmptyRegistryHolder em = new EmptyRegistryHolder();
        Map<?, ?> unmodifiable = Collections.EMPTY_MAP;
        emptyInstance = em;
    }

    public static EmptyRegistryHolder getInstance() {
        SchemaRegistry r = SchemaRegistry.instance;
        EmptyRegistryHolder local = instance;
        // Double-checked locking: the volatile read lets later calls skip the lock, and the
        // re-read inside the lock stops two threads from both resolving.
        if (local == null) {
            synchronized (EmptyRegistryHolder.class) {
                local = instance;
                if (local == null) {
                    Class<?> clazz = RegistryLoader.registryClass;
                    EmptyRegistryHolder result = null;
                    if (clazz != null) {
                        try {
                            Method method = clazz.getDeclaredMethod("getEmptyRegistry", new Class[0]);
                            result = (EmptyRegistryHolder) method.invoke(null, new Object[0]);
                        } catch (Exception ignored) {
                            // Leave result unchanged
                        }
                    }
                    local = result != null ? result : emptyInstance;
                    instance = local;
                }
            }
            return local;
        } else {
            return local;
        }
    }
}
