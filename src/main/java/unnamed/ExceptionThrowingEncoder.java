/*
 * Singleton encoder whose encode always ends by throwing the exception that
 * AnchorTypes.unsupported builds from its first argument. At class load, the static block creates
 * the instance and registers an AnnotationFactory(1) inside four annotate calls. These alternate
 * with withIndex 2, 3 and 4, innermost first.
 */
package unnamed;

public final class ExceptionThrowingEncoder implements ModuleInitializer {

    static {
        ExceptionThrowingEncoder instance = new ExceptionThrowingEncoder();
        INSTANCE = instance;
        ReflectionRegistry.register(
                TableInfoSetUtil.annotate(
                        Annotated.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.annotate(Annotated.class,
                                TableInfoSetUtil.withIndex(TableInfoSetUtil.annotate(Annotated.class,
                                                TableInfoSetUtil.withIndex(TableInfoSetUtil.annotate(Annotated.class,
                                                        new AnnotationFactory(1)), 2)), 3)), 4))
        );
    }

    public static final ExceptionThrowingEncoder INSTANCE;

    @Override
    public final void encode(Object eventUp, Object eventDown) {
        throw AnchorTypes.unsupported(eventUp);
    }
}
