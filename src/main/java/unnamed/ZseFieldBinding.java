/*
 * Singleton module initializer whose encode never returns normally: after
 * ReflectionUtils.throwIfNotNull, "throw null" raises a NullPointerException. Loading the class
 * registers an Annotated entry that nests three further Annotated entries, with orders 4, 3 and 2
 * from the outside in, around AnnotationFactory(1).
 */
package unnamed;

public final class ZseFieldBinding implements ModuleInitializer {
    public static final ZseFieldBinding INSTANCE = new ZseFieldBinding();

    @Override
    public final void encode(Object receiver, Object value) {
        ReflectionUtils.throwIfNotNull(receiver);
        throw null;
    }

    static {
        Class<Annotated> innerType = Annotated.class;
        Class<Annotated> middleType = Annotated.class;
        Class<Annotated> outerType = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.entryOf(Annotated.class,
                ReflectionUtils.withOrder(ReflectionUtils.entryOf(outerType,
                        ReflectionUtils.withOrder(ReflectionUtils.entryOf(middleType,
                                ReflectionUtils.withOrder(ReflectionUtils.entryOf(innerType, new AnnotationFactory(1)), 2)), 3)), 4)));
    }
}
