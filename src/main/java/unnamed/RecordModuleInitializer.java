/*
 * Singleton whose encode always throws an exception built from its first argument. Its static
 * initializer runs once, on first use of the class, and registers a nested structure built for
 * Annotated.
 */
package unnamed;

public final class RecordModuleInitializer
implements ModuleInitializer {
    public static final RecordModuleInitializer INSTANCE = new RecordModuleInitializer();

    @Override
    public final void encode(Object object, Object other) {
        throw AnchorTypes.createException(object);
    }

    static {
        Class<Annotated> record = Annotated.class;
        Class<Annotated> record2 = Annotated.class;
        Class<Annotated> record3 = Annotated.class;
        Class<Annotated> record4 = Annotated.class;
        Class<Annotated> record5 = Annotated.class;
        Class<Annotated> record6 = Annotated.class;
        // The structure is built innermost first: a wrap around AnnotationFactory(1), then nest
        // levels 2 through 7, each followed by another wrap of Annotated.class, for seven wrap
        // calls in all.
        ReflectionRegistry.register(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record6, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record5, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record4, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record3, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record2, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
