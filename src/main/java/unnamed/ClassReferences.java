package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin's class references (kotlin.jvm.internal.ClassReference, what {@code X::class} compiles to)
 * under the name the files call them by.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    /** The KClass of a Java class, as the view model lazies take it. */
    public static ClassReference of(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
