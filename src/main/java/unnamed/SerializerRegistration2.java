/*
 * Singleton module initializer whose class loading registers nested maps keyed by Annotated.class
 * with the reflection registry. encode never returns normally: either throwIfNotNull throws or the
 * following throw raises a NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class SerializerRegistration2 implements ModuleInitializer {
    public static final SerializerRegistration2 INSTANCE = new SerializerRegistration2();

    static {
        Map inner = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1));
        Map outer = ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(inner, 2));
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(outer, 3)));
    }

    @Override
    public final void encode(Object o1, Object o2) {
        ReflectionUtils.throwIfNotNull(o1);
        throw null;
    }
}
