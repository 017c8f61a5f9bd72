/*
 * Singleton encoder that rejects every value. Loading the class also registers an annotation
 * factory for Annotated.
 */
package unnamed;

public final class UnsupportedEventHandler implements ModuleInitializer {
    public static final UnsupportedEventHandler INSTANCE;

    static {
        INSTANCE = new UnsupportedEventHandler();
        ReflectionRegistry.register(TableInfoSetUtil.entry(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw AnchorTypes.unsupportedValue(value);
    }
}
