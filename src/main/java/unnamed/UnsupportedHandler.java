/*
 * Singleton ModuleInitializer whose encode throws the exception that AnchorTypes.createException
 * builds from the first argument; the second argument is not used.
 */
package unnamed;

public final class UnsupportedHandler implements ModuleInitializer {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    @Override
    public final void encode(Object exceptionIndex, Object originalException) {
        throw AnchorTypes.createException(exceptionIndex);
    }

    static {
        // Runs once on class load, registering a nested chain built from Annotated.class.
        ReflectionRegistry
                .b(TableInfoSetUtil.g(Annotated.class,
                        TableInfoSetUtil.j(
                        TableInfoSetUtil.g(Annotated.class,
                        TableInfoSetUtil.j(
                        TableInfoSetUtil.g(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }
}
