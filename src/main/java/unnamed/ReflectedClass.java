/*
 * Wraps a Java Class as a Kotlin class handle that works without full Kotlin reflection. Names
 * derive from the Java class, mapped through PrimitiveNames. Instance checks consult a static
 * table of function-type classes before falling back to Class.isInstance. Equality and hashing
 * both go through JvmTypes.objectClass.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ReflectedClass implements ClassifierHandle, GenericDeclarationProvider, KotlinClassHandle {
    public static final Map kotlinTypeIds;
    public final Class javaClass;

    static {
        // Each class's number is its list position, from 0 for Function0 to 22 for
        // CallbackContract; Function3, for example, gets 3. Reordering changes what isInstanceOf
        // passes on.
        final Iterable functionTypes = CollectionUtilsKt.listOf((Object[]) new Class[]{Function0.class, Function1.class, SuspendFunction2.class, Function3.class, FourArgFunction.class, FiveArgFunction.class, SixArgFunction.class, SevenArgFunction.class, EightArgFunction.class, NineArgFunction.class, TenArgFunction.class, ElevenArgFunction.class, TwelveArgFunction.class, ThirteenArgFunction.class, FourteenArgFunction.class, FifteenArgFunction.class, SixteenArgFunction.class, SeventeenArgFunction.class, EighteenArgFunction.class, Callbacks.class, TwentyArgFunction.class, TwentyOneArgFunction.class, CallbackContract.class});
        final ArrayList newArrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(functionTypes, 10));
        int n = 0;
        for (final Object next : functionTypes) {
            final int n2 = n + 1;
            if (n < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            newArrayList.add(new Argument((Class) next, n));
            n = n2;
        }
        kotlinTypeIds = MapBuilders.toMap(newArrayList);
    }

    /**
     * getClass makes a null class fail at once with NullPointerException.
     */
    public ReflectedClass(final Class javaClass) {
        javaClass.getClass();
        this.javaClass = javaClass;
    }

    @Override
    public final GenericDeclaration getDeclaration() {
        return this.javaClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    /**
     * Anonymous and local classes give null. A primitive array with a PrimitiveNames mapping gets
     * that name plus Array, and any other array gets kotlin.Array. Other classes use their mapped
     * name, else the canonical name.
     */
    public final String getQualifiedName() {
        final Class javaClass = this.javaClass;
        javaClass.getClass();
        final boolean anonymousClass = javaClass.isAnonymousClass();
        String s = null;
        if (anonymousClass || javaClass.isLocalClass()) {
            return null;
        }
        if (javaClass.isArray()) {
            final Class componentType = javaClass.getComponentType();
            if (componentType.isPrimitive()) {
                final String primitiveName = PrimitiveNames.qualifiedName(componentType.getName());
                if (primitiveName != null) {
                    s = primitiveName.concat("Array");
                }
            }
            if (s == null) {
                return "kotlin.Array";
            }
            return s;
        }
        else {
            final String kotlinName = PrimitiveNames.qualifiedName(javaClass.getName());
            if (kotlinName == null) {
                return javaClass.getCanonicalName();
            }
            return kotlinName;
        }
    }

    public final String getSimpleName() {
        final Class javaClass = this.javaClass;
        javaClass.getClass();
        final boolean anonymousClass = javaClass.isAnonymousClass();
        String s = null;
        if (anonymousClass) {
            return null;
        }
        if (javaClass.isLocalClass()) {
            final String simpleName = javaClass.getSimpleName();
            final Method enclosingMethod = javaClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                // Drops the enclosing method name and its "$", with the whole simple name as the
                // fallback.
                return StringSplitter.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            final Constructor enclosingConstructor = javaClass.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringSplitter.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            // With no enclosing method or constructor, the text after the first "$" is kept, or
            // the whole name when there is none.
            final int separatorIndex = StringSplitter.indexOfChar(simpleName, '$', 0, 6);
            if (separatorIndex == -1) {
                return simpleName;
            }
            return simpleName.substring(separatorIndex + 1, simpleName.length());
        }
        else {
            if (javaClass.isArray()) {
                final Class componentType = javaClass.getComponentType();
                if (componentType.isPrimitive()) {
                    final String primitiveName = PrimitiveNames.simpleName(componentType.getName());
                    if (primitiveName != null) {
                        s = primitiveName.concat("Array");
                    }
                }
                if (s == null) {
                    return "Array";
                }
                return s;
            }
            else {
                final String kotlinName = PrimitiveNames.simpleName(javaClass.getName());
                if (kotlinName == null) {
                    return javaClass.getSimpleName();
                }
                return kotlinName;
            }
        }
    }

    /**
     * Classes in kotlinTypeIds are tested by ColorFactory.hasArity with their table number instead
     * of by Class.isInstance.
     */
    public final boolean isInstanceOf(final Object o) {
        final Class javaClass = this.javaClass;
        javaClass.getClass();
        kotlinTypeIds.getClass();
        final Integer n = (Integer) kotlinTypeIds.get(javaClass);
        if (n != null) {
            return ColorFactory.hasArity(n.intValue(), o);
        }
        Class<?> clazz;
        // Class.isInstance is always false for a primitive class, so the class
        // JvmTypes.objectClass gives for its KClass is tested instead.
        if (javaClass.isPrimitive()) {
            clazz = (Class<?>) JvmTypes.objectClass(KotlinReflection.createKClass(javaClass));
        }
        else {
            clazz = javaClass;
        }
        return clazz.isInstance(o);
    }

    @Override
    public final boolean equals(final Object o) {
        // Both sides go through JvmTypes.objectClass, as hashCode does, so equal handles hash
        // alike.
        return o instanceof ReflectedClass && JvmTypes.objectClass(this).equals(JvmTypes.objectClass((ReflectedClass) o));
    }

    @Override
    public final int hashCode() {
        return JvmTypes.objectClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.getJavaClass().toString() + " (Kotlin reflection is not available)";
    }
}
