/*
 * Installs, once when the class loads, a six-level nested binding of Record with an
 * AnnotationFactory at the innermost level; encoding through this instance always throws.
 */
package unnamed;

public final class TypeMapRegistry implements ModuleInitializer {
    public static final TypeMapRegistry INSTANCE = new TypeMapRegistry();

    @Override
    public final void encode(Object value, Object other) {
        // The thrown exception is built from the rejected value.
        throw AnchorTypes.unsupported(value);
    }
    static {
        Class recordType = Record.class;
        ReflectionRegistry.install(TableInfoSetUtil.bind(recordType, TableInfoSetUtil.nest(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.nest(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.nest(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.nest(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.nest(TableInfoSetUtil.bind(Record.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

}
