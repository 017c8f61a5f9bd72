/*
 * Module initializer singleton whose class loading registers a nested binding chain with
 * ReflectionRegistry. The chain starts from an AnnotationFactory and alternately binds
 * Annotated.class and wraps the result with an index of 2, 3 and 4, so loading the class is what
 * performs the registration.
 */
package unnamed;

public final class SerializerRegistry3 implements ModuleInitializer {
    public static final SerializerRegistry3 INSTANCE = new SerializerRegistry3();

    static {
        // The chain is built inside out: factory(1), bind, index 2, bind, index 3, bind, index 4,
        // bind. Changing the nesting or the indices changes what is registered.
        ReflectionRegistry.register(
                ReflectionUtils.bind(
                        Annotated.class,
                        ReflectionUtils.index(
                                ReflectionUtils.bind(
                                        Annotated.class,
                                        ReflectionUtils.index(
                                                ReflectionUtils.bind(
                                                        Annotated.class,
                                                        ReflectionUtils.index(
                                                                ReflectionUtils.bind(
                                                                        Annotated.class,
                                                                        new AnnotationFactory(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.check(obj);
        throw null;
    }
}
