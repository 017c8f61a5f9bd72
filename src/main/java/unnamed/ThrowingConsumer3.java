/*
 * Singleton ModuleInitializer whose encode throws whatever AnchorTypes.unsupportedOperation builds
 * for the given object. Loading the class registers, with ReflectionRegistry, a nested forClass
 * and withLevel chain over Annotated at levels 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer3 implements ModuleInitializer {
    public static final ThrowingConsumer3 INSTANCE;

    static {
        ThrowingConsumer3 throwingConsumer3 = new ThrowingConsumer3();
        INSTANCE = throwingConsumer3;
        ReflectionRegistry.register(TableInfoSetUtil.forClass(Annotated.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.forClass(Annotated.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.forClass(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.unsupportedOperation(obj);
    }
}
