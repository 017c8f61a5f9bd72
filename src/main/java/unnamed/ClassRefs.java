package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Kotlin's class and type references (kotlin.jvm.internal.Reflection) under the name the files use;
 * it inherits getOrCreateKotlinClass and typeOf and adds the other names the files call.
 */
public class ClassRefs extends Reflection {
    public static KClass of(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass get(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass createKClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass kotlinClassOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    /** The type of a generic class with one type argument, such as List<String>. */
    public static KType parameterizedTypeOf(Class cls, KTypeProjection argument) {
        return typeOf(cls, argument);
    }
}
