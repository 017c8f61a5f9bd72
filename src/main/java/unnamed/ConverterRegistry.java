/*
 * Singleton module initializer whose class initializer registers, exactly once, a nested chain of
 * Annotated bindings with ReflectionRegistry. The chain has eleven bindClass layers built around
 * AnnotationFactory(1), and each inner layer carries a level from 2 up to 11.
 */
package unnamed;

public final class ConverterRegistry implements ModuleInitializer {
    /**
     * Class initialization creates this instance and then runs the registration block below, both
     * before any other class can read INSTANCE.
     */
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        // All ten locals refer to the same Annotated class object; each one supplies one layer of
        // the nesting below.
        Class<Annotated> annotatedClass = Annotated.class;
        Class<Annotated> annotatedClass1 = Annotated.class;
        Class<Annotated> annotatedClass2 = Annotated.class;
        Class<Annotated> annotatedClass3 = Annotated.class;
        Class<Annotated> annotatedClass4 = Annotated.class;
        Class<Annotated> annotatedClass5 = Annotated.class;
        Class<Annotated> annotatedClass6 = Annotated.class;
        Class<Annotated> annotatedClass7 = Annotated.class;
        Class<Annotated> annotatedClass8 = Annotated.class;
        Class<Annotated> annotatedClass9 = Annotated.class;

        // Read from the inside out: AnnotationFactory(1) is bound to Annotated and the result is
        // given level 2. It is then bound again and given level 3, and so on up to level 11. The
        // last bindClass, on Annotated.class, gets no level before ReflectionRegistry.register
        // receives the whole chain.
        ReflectionRegistry.register(ReflectionUtils.bindClass(Annotated.class,
                ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass9,
                        ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass8,
                                ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass7,
                                        ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass6,
                                                ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass5,
                                                        ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass4,
                                                                ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass3,
                                                                        ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass2,
                                                                                ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass1,
                                                                                        ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass,
                                                                                                new AnnotationFactory(1))
                                                                                                , 2)),
                                                                                        3)),
                                                                                4)),
                                                                        5)),
                                                                6)),
                                                        7)),
                                                8)),
                                        9)),
                                10)),
                        11)));
    }

    @Override
    public final void encode(Object target, Object value) {
        ReflectionUtils.requireValue(target);
        throw null;
    }
}
