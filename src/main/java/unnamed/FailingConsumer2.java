/*
 * Singleton whose static initializer registers one chain with ReflectionRegistry. The chain adds
 * Annotated.class to an AnnotationFactory(1), then adds it again at indices 2, 3 and 4. Its encode
 * always throws an exception built from its first argument.
 */
package unnamed;

public final class FailingConsumer2 implements ModuleInitializer {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        // Registers the chained entries for the same type at class load
        Class<Annotated> kClass = Annotated.class;
        Class<Annotated> kClass2 = Annotated.class;
        Class<Annotated> kClass3 = Annotated.class;
        ReflectionRegistry.register(TableInfoSetUtil.add(Annotated.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass3, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass2, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object obj, Object other) {
        // encode never returns normally, and the second argument is ignored.
        throw AnchorTypes.createException(obj);
    }
}
