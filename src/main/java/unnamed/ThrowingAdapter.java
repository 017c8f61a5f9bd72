/*
 * Singleton whose encode always throws the exception AnchorTypes.createException builds from the
 * first argument; loading the class registers a value made from an AnnotationFactory wrapped three
 * times, with indexes 2 and 3.
 */
package unnamed;

public final class ThrowingAdapter implements ModuleInitializer {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.createException(obj);
    }

    static {
        TableInfoSetUtil.register(
            TableInfoSetUtil.wrap(
                Annotated.class,
                TableInfoSetUtil.withIndex(
                    TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.withIndex(
                            TableInfoSetUtil.wrap(Annotated.class, new AnnotationFactory(1)), 2
                        )), 3
                    )
            )
        );
    }
}
