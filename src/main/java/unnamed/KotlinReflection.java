/*
 * Builds Kotlin reflection objects from Java classes: KClass references, KType references with
 * zero, one or many argument projections, and type-parameter upper bounds. A static initializer
 * picks REFLECTION_FACTORY once. The methods that read it only call getClass() on it and construct
 * ClassReference and TypeReference objects directly, so results are the same whichever factory was
 * loaded. The type builders get their classifier through createKClass.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeParameterReference;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Uses the full Kotlin reflection factory when it loads, and otherwise the basic ReflectionFactory.
 */
public abstract class KotlinReflection {
    public static final ReflectionFactory REFLECTION_FACTORY;

    static {
        // Only the four listed exceptions fall back to the basic factory; any other error from
        // loading or instantiating the class propagates out of class initialization.
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (InstantiationException instantiationException) {
            reflectionFactory = null;
        }
        catch (IllegalAccessException illegalAccessException) {
            reflectionFactory = null;
        }
        catch (ClassNotFoundException classNotFoundException) {
            reflectionFactory = null;
        }
        catch (ClassCastException classCastException) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            // REFLECTION_FACTORY is therefore never null once the class is initialized.
            reflectionFactory = new ReflectionFactory();
        }
        REFLECTION_FACTORY = reflectionFactory;
    }

    /**
     * class_ is wrapped as it is in a new ClassReference on every call; no instance is cached.
     */
    public static ClassReference createKClass(Class class_) {
        ReflectionFactory reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        ClassReference classReference = new ClassReference(class_);
        return classReference;
    }

    public static TypeReference createTypeNoArgs(Class class_) {
        KClass classReference = KotlinReflection.createKClass(class_);
        List list = Collections.emptyList();
        ReflectionFactory reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        // The type has an empty argument list, no platform upper bound (null) and flags 0.
        TypeReference kType = new TypeReference(classReference, Objects.requireNonNull(list), null, 0);
        return kType;
    }

    /** The KClass of class_, under the name the school search requests call. */
    public static ClassReference javaClass(Class class_) {
        return createKClass(class_);
    }

    /** The type of class_ without arguments, under the name the school search requests call. */
    public static TypeReference createType(Class class_) {
        return createTypeNoArgs(class_);
    }

    public static TypeReference createTypeWithArg(Class class_, KTypeProjection typeProjection) {
        KClass classReference = KotlinReflection.createKClass(class_);
        // The single projection becomes a one-element immutable list.
        List list = Collections.singletonList(typeProjection);
        ReflectionFactory reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        TypeReference kType = new TypeReference(classReference, Objects.requireNonNull(list), null, 0);
        return kType;
    }

    public static TypeReference createTypeWithArgs(Class class_, KTypeProjection ... typeProjections) {
        KClass classReference = KotlinReflection.createKClass(class_);
        // Unlike the no-argument and one-argument builders, this list is not passed through
        // Objects.requireNonNull.
        List list = ArrayAccess.asList(typeProjections);
        ReflectionFactory reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        TypeReference kType = new TypeReference(classReference, list, null, 0);
        return kType;
    }

    /**
     * Sets kType as the single upper bound of typeParameter.
     */
    public static void setUpperBounds(TypeParameterReference typeParameter, TypeReference kType) {
        ReflectionFactory reflectionFactory = REFLECTION_FACTORY;
        List list = Collections.singletonList(kType);
        reflectionFactory.getClass();
        list.getClass();
        // Upper bounds may be set once only; a second call fails ("Upper bounds of type parameter
        // '...' have already been initialized.").
        typeParameter.setUpperBounds(list);
    }
}
