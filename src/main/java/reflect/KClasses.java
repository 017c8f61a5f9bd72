package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class references (kotlin.jvm.internal.Reflection) under the name the files use.
 */
public class KClasses extends Reflection {
    public static KClass of(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }
}
