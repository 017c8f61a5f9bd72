/*
 * Singleton ModuleInitializer whose encode always throws, and whose class initialization registers
 * a nested chain of Record bindings.
 */
package unnamed;

public final class RecordReadOnlyAccessor implements ModuleInitializer {
    public static final RecordReadOnlyAccessor INSTANCE = new RecordReadOnlyAccessor();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws the exception built by AnchorTypes.unsupported from the first argument; the
        // second argument is never read.
        throw AnchorTypes.unsupported(obj);
    }

    static {
        // Built from the inside out: Record is bound to AnnotationFactory(1), wrapped with index 2
        // and bound again, wrapped with index 3 and bound once more. That result is registered
        // once, when the class loads.
        TableInfoSetUtil.register(
                TableInfoSetUtil.bind(
                        Record.class,
                        TableInfoSetUtil.withIndex(
                                TableInfoSetUtil.bind(
                                        Record.class,
                                        TableInfoSetUtil.withIndex(
                                                TableInfoSetUtil.bind(
                                                        Record.class,
                                                        new AnnotationFactory(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }
}
