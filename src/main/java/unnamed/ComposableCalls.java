package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a library composable whose JVM name Kotlin mangled (a Color, Dp or other inline-class
 * parameter adds a hash suffix such as HorizontalDivider-9IZ8Weo, which Java source can't name):
 * the static method is looked up once by its owner, JVM name and parameter types and invoked with
 * the arguments the compiled call passes, composer and change/default masks included.
 */
public final class ComposableCalls {
    private static final ConcurrentHashMap<String, MethodHandle> HANDLES = new ConcurrentHashMap<>();

    private ComposableCalls() {
    }

    public static Object invoke(Class<?> owner, String jvmName, MethodType type, Object... args) {
        String key = owner.getName() + '.' + jvmName + type;
        MethodHandle handle = HANDLES.computeIfAbsent(key, k -> {
            try {
                return MethodHandles.publicLookup().findStatic(owner, jvmName, type);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No " + owner.getName() + '.' + jvmName + type, e);
            }
        });
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
