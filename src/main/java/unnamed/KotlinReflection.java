package unnamed;

import kotlin.reflect.KClass;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Uses the full Kotlin reflection factory when it loads, and otherwise the basic xla.
 */
public abstract class KotlinReflection {
    public static final xla REFLECTION_FACTORY;

    static {
        xla reflectionFactory = null;
        try {
            reflectionFactory = (xla)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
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
        // Any failure to load or cast the factory falls back quietly to the basic one.
        if (reflectionFactory == null) {
            reflectionFactory = new xla();
        }
        REFLECTION_FACTORY = reflectionFactory;
    }

    public static KClass createKClass(Class class_) {
        xla reflectionFactory = REFLECTION_FACTORY;
        // getClass on the factory acts only as a null check, here and in the methods below.
        reflectionFactory.getClass();
        KClass classReference = new KClass(class_);
        return classReference;
    }

    public static b6d createTypeNoArgs(Class class_) {
        KClass classReference = KotlinReflection.createKClass(class_);
        List list = Collections.emptyList();
        xla reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        // Types built from no argument or one argument have no nullable flag set, which the last
        // argument of 0 marks.
        b6d kType = new b6d(classReference, Objects.requireNonNull(list), 0);
        return kType;
    }

    public static b6d createTypeWithArg(Class class_, f27 typeProjection) {
        KClass classReference = KotlinReflection.createKClass(class_);
        List list = Collections.singletonList(typeProjection);
        xla reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        b6d kType = new b6d(classReference, Objects.requireNonNull(list), 0);
        return kType;
    }

    public static b6d createTypeWithArgs(Class class_, f27 ... typeProjections) {
        KClass classReference = KotlinReflection.createKClass(class_);
        // The varargs array goes through ArrayAccess.asList without the null check that the other
        // two paths apply.
        List list = ArrayAccess.asList(typeProjections);
        xla reflectionFactory = REFLECTION_FACTORY;
        reflectionFactory.getClass();
        b6d kType = new b6d(classReference, list, 0);
        return kType;
    }

    public static void setUpperBounds(VarianceTypeReference typeParameter, b6d kType) {
        xla reflectionFactory = REFLECTION_FACTORY;
        List list = Collections.singletonList(kType);
        reflectionFactory.getClass();
        list.getClass();
        // Upper bounds may be set once only; a second call fails.
        if (typeParameter.cachedValue == null) {
            typeParameter.cachedValue = list;
            return;
        }
        Unreachable.fail(typeParameter, "' have already been initialized.", "Upper bounds of type parameter '");
    }
}
