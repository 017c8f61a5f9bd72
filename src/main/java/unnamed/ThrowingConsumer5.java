/*
 * Singleton ModuleInitializer whose encode never returns normally: it throws the exception that
 * AnchorTypes.createException builds from the element. Loading the class also registers, with
 * ReflectionRegistry, a nested TableInfoSetUtil structure built around Annotated.class.
 */
package unnamed;

public final class ThrowingConsumer5 implements ModuleInitializer {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    @Override
    public final void encode(Object element, Object context) {
        throw AnchorTypes.createException(element);
    }

    static {
        Class<Annotated> entryClass = Annotated.class;
        ReflectionRegistry.register(TableInfoSetUtil.of(entryClass, TableInfoSetUtil.at(TableInfoSetUtil.of(entryClass, TableInfoSetUtil.at(TableInfoSetUtil.of(entryClass, new AnnotationFactory(1)), 2)), 3)));
    }
}
